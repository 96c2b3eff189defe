/*
 * Holds twelve separately settable lists grouped by element type: banner, marquee and module2
 * carry BannerData, module carries CategoryData, and the other eight carry SuperData. Getters and
 * setters pass the list references straight through, with no copying and no null checks.
 */
package com.valviria.learningPlatform.bean;

import java.util.List;

public class HomeIndexData {
    /**
     * Each list stays null until its setter runs, so a caller reading an unset list gets null, not
     * an empty list.
     */
    private List<BannerData> banner;
    private List<SuperData> job;
    private List<SuperData> live;
    private List<BannerData> marquee;
    /**
     * module is the only CategoryData list, while module2 holds BannerData despite the similar
     * name.
     */
    private List<CategoryData> module;
    private List<BannerData> module2;
    private List<SuperData> policy;
    private List<SuperData> rural;
    private List<SuperData> skill;
    private List<SuperData> supermarket_buy;
    private List<SuperData> supermarket_sell;
    private List<SuperData> top;

    public List<BannerData> getBanner() {
        return banner;
    }

    public List<SuperData> getJob() {
        return job;
    }

    public List<SuperData> getLive() {
        return live;
    }

    public List<BannerData> getMarquee() {
        return marquee;
    }

    public List<CategoryData> getModule() {
        return module;
    }

    public List<BannerData> getModule2() {
        return module2;
    }

    public List<SuperData> getPolicy() {
        return policy;
    }

    public List<SuperData> getRural() {
        return rural;
    }

    public List<SuperData> getSkill() {
        return skill;
    }

    public List<SuperData> getSupermarket_buy() {
        return supermarket_buy;
    }

    public List<SuperData> getSupermarket_sell() {
        return supermarket_sell;
    }

    public List<SuperData> getTop() {
        return top;
    }

    /**
     * Setters keep the caller's list object itself, so later changes made to that list through
     * either reference show up here too.
     */
    public void setBanner(List<BannerData> banner) {
        this.banner = banner;
    }

    public void setJob(List<SuperData> job) {
        this.job = job;
    }

    public void setLive(List<SuperData> live) {
        this.live = live;
    }

    public void setMarquee(List<BannerData> marquee) {
        this.marquee = marquee;
    }

    public void setModule(List<CategoryData> module) {
        this.module = module;
    }

    public void setModule2(List<BannerData> module2) {
        this.module2 = module2;
    }

    public void setPolicy(List<SuperData> policy) {
        this.policy = policy;
    }

    public void setRural(List<SuperData> rural) {
        this.rural = rural;
    }

    public void setSkill(List<SuperData> skill) {
        this.skill = skill;
    }

    public void setSupermarket_buy(List<SuperData> supermarket_buy) {
        this.supermarket_buy = supermarket_buy;
    }

    public void setSupermarket_sell(List<SuperData> supermarket_sell) {
        this.supermarket_sell = supermarket_sell;
    }

    public void setTop(List<SuperData> top) {
        this.top = top;
    }
}
