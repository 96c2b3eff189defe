/*
 * Holds the fields of one content item of any of several kinds as a mutable Serializable bean,
 * with a getter and a setter for most fields. Several values are stored as Strings but returned as
 * ints through BeanUtils.stringToInt or passed through BeanUtils.stringToString, so a setter and
 * its getter can use different types. The type_xml field, set by the convenience constructors or
 * setType_xml, steers getCreate_time, which swaps in start_time for course entries. getTitleText
 * chooses between title and name for display. The static ADAPTER_ constants and getCateText supply
 * integer tags and category labels that need no instance.
 */
package com.valviria.learningPlatform.bean;

import android.content.Intent;

import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.CommonUtil;

import java.io.Serializable;
import java.util.List;

public class SuperData implements Serializable {
    /**
     * Both image values are plain ints that only the five-argument constructor or the setters fill
     * in; they stay 0 otherwise.
     */
    private int topImage;
    private int leftImage;

    private String highlight;
    private String num;
    private String category;
    /**
     * Kept as a String, but getReview_count returns it as an int through BeanUtils.stringToInt.
     */
    private String review_count;


    private String gh_id;

    /**
     * Stored as a String, while getType returns an int, so code reading the type sees the
     * converted number and not the raw text.
     */
    private String type;

    private UserBean user;

    private String user_id;

    private String content;

    /**
     * getCreate_time may return start_time instead of this value, depending on type_xml.
     */
    private String create_time;

    private String view;

    private int push_id;

    private String describe;

    private String author;

    private VideoData avatar;

    /**
     * setId takes a String, but getId returns the value converted by BeanUtils.stringToInt.
     */
    private String id;

    private List<VideoData> banner;

    private String name;

    private List<VideoData> cover;

    private String resource_type;

    private List<VideoData> album;

    private String sex;

    private String age;

    private String address;

    private int love;

    private String height;

    private String education_text;

    private String sex_text;

    private int exam_status;

    private String exam_status_text;

    /**
     * This int array and the categorym_id list below are separate fields; setting one does not
     * fill the other.
     */
    private int[] category_id;

    private String[] category_text;

    private List<Integer> categorym_id;

    private String experience_text;

    private String[] welfare_text_arr;

    private String city;
    private String[] city_arr;

    private String title;

    private String play;

    private String singer;

    private String composer;

    private String lease;

    private String producer;

    private String duration;

    private String model_name;

    private String use;

    private String area;

    private String company;

    private List<String> ask_basic;

    private List<String> ask_career;

    private List<String> ask_married;

    private List<String> ask_economic;

    private List<String> ask_other;

    private List<String> basic;

    private List<String> career;

    private List<String> married;

    private List<String> economic;

    private List<String> other;

    private int buy_type;

    private String num_unit;

    private String area_unit;

    private int price_type;

    private String price;

    private String price_unit;

    private String review_num;

    private String introduction;

    private boolean is_top;

    private boolean is_read;

    private boolean top_ui;

    private boolean last_ui;

    private String virtual_view;

    private String live_status;

    private int link_type;

    private String link_text;

    private String link;

    private boolean is_exam;

    private boolean is_love;

    /**
     * Set by both convenience constructors and read by getCreate_time to decide whether start_time
     * replaces create_time.
     */
    private String type_xml;

    /**
     * Only stored and returned here; nothing in this class launches or reads it.
     */
    private Intent intent;

    private String more_text;

    private String start_time;
    /**
     * Integer tags for item kinds. Every value is distinct, so they can serve as switch cases. The
     * values are not contiguous: ADAPTER_MORE_HOME is 51 rather than following 17.
     */
    public static final int ADAPTER_COURSE = 1; // 课程列表
    public static final int ADAPTER_NEWS = 2; // 新闻
    public static final int ADAPTER_NEWS3 = 3;
    public static final int ADAPTER_VIDEO = 4; // 视频
    public static final int ADAPTER_MORE = 5; // 更多
    public static final int ADAPTER_MORE_HOME = 51; // 主页更多
    public static final int ADAPTER_MUSIC_AUDIO = 6; // 音乐<音频>
    public static final int ADAPTER_MUSIC_VIDEO = 7; // 音乐<视频>
    public static final int ADAPTER_STUDY_APPLY = 8; // 报名
    public static final int ADAPTER_EXAM_RESULT = 9; // 考试结果
    public static final int ADAPTER_HELPLINE = 10;
    public static final int ADAPTER_SUPERMARKET_LAND = 11; // 租地
    public static final int ADAPTER_SUPERMARKET_GOODS = 12; // 买卖
    public static final int ADAPTER_JOB_INVITE = 13; // 招聘
    public static final int ADAPTER_JOB_APPLY = 14; // 应聘
    public static final int ADAPTER_DATING = 15; // 婚恋
    public static final int ADAPTER_JOB_HOME = 16; // 招工主页
    public static final int ADAPTER_DATING_HOME = 17; // 婚恋主页

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters fill it in.
     */
    public SuperData() {
    }

    /**
     * Builds an entry that carries only a type_xml key, a text and an Intent. Both image ints stay
     * 0, and every content field stays null.
     */
    public SuperData(String type_xml, String more_text, Intent intent) {
        this.type_xml = type_xml;
        this.more_text = more_text;
        this.intent = intent;
    }

    /**
     * Same as the three-argument constructor, but it also records the left and top image ints.
     */
    public SuperData(String type_xml, String more_text, Intent intent, int leftImage, int topImage) {
        this.type_xml = type_xml;
        this.more_text = more_text;
        this.intent = intent;
        this.leftImage = leftImage;
        this.topImage = topImage;
    }

    /**
     * A static lookup that compares the argument against six fixed ids in turn and returns a fixed
     * string for a match. For example, getCateText(51) returns "3333". Any other id, such as 13 or
     * 0, falls through to the "其他" label. The lookup does not depend on any instance state.
     */
    public static String getCateText(int cate) {
        if (cate == 12) {
            return "1111";
        } else if (cate == 14) {
            return "2222";
        } else if (cate == 51) {
            return "3333";
        } else if (cate == 92) {
            return "4444";
        } else if (cate == 89) {
            return "5555";
        } else if (cate == 88) {
            return "6666";
        } else {

            return "其他";
        }
    }

    public String getAddress() {
        return address;
    }

    public String getAge() {
        return age;
    }

    public List<VideoData> getAlbum() {
        return album;
    }

    /**
     * Unlike plain getters such as getAddress, this getter passes the raw field through
     * BeanUtils.stringToString before returning it. The getters for area_unit, height, model_name,
     * num, num_unit, price and price_unit do the same.
     */
    public String getArea() {
        return BeanUtils.stringToString(area);
    }

    public String getArea_unit() {
        return BeanUtils.stringToString(area_unit);
    }

    public List<String> getAsk_basic() {
        return ask_basic;
    }

    public List<String> getAsk_career() {
        return ask_career;
    }

    public List<String> getAsk_economic() {
        return ask_economic;
    }

    public List<String> getAsk_married() {
        return ask_married;
    }

    public List<String> getAsk_other() {
        return ask_other;
    }

    public String getAuthor() {
        return author;
    }

    public VideoData getAvatar() {
        return avatar;
    }

    public List<VideoData> getBanner() {
        return banner;
    }

    public List<String> getBasic() {
        return basic;
    }

    public int getBuy_type() {
        return buy_type;
    }

    public List<String> getCareer() {
        return career;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Never returns null: an unset field yields a new zero-length array, so callers can loop over
     * the result without checking. When the field is set, the stored array itself is returned, so
     * changes the caller makes to it show up in this bean.
     */
    public int[] getCategory_id() {
        if (category_id == null) {
            return new int[0];
        }
        return category_id;
    }

    public String[] getCategory_text() {
        return category_text;
    }

    public List<Integer> getCategorym_id() {
        return categorym_id;
    }

    public String getCity() {
        return city;
    }

    public String[] getCity_arr() {
        return city_arr;
    }

    public String getCompany() {
        return company;
    }

    public String getComposer() {
        return composer;
    }

    public String getContent() {
        return content;
    }

    /**
     * course_id is declared further down among the setters. It is stored as a String and returned
     * as an int through BeanUtils.stringToInt.
     */
    public int getCourse_id() {
        return BeanUtils.stringToInt(course_id);
    }

    public List<VideoData> getCover() {
        return cover;
    }

    /**
     * Course entries prefer start_time. If type_xml is "course" or "course_detail" and start_time
     * passes CommonUtil.isNull, start_time is returned. If type_xml is "news", create_time is
     * returned even when start_time is set, and the same happens for a course whose start_time
     * counts as null. The comparison uses case-sensitive equals, so "Course" does not match.
     */
    public String getCreate_time() {
        if (!CommonUtil.isNull(type_xml) && (type_xml.equals("course_detail") || type_xml.equals("course"))) {
            if (!CommonUtil.isNull(start_time)) {
                return start_time;
            }
        }
        return create_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getEconomic() {
        return economic;
    }

    public String getEducation_text() {
        return education_text;
    }

    public int getExam_status() {
        return exam_status;
    }

    public String getExam_status_text() {
        return exam_status_text;
    }

    public String getExperience_text() {
        return experience_text;
    }

    public String getGh_id() {
        return gh_id;
    }

    public String getHeight() {
        return BeanUtils.stringToString(height);
    }

    public String getHighlight() {
        return highlight;
    }

    public int getId() {
        return BeanUtils.stringToInt(id);
    }

    public Intent getIntent() {
        return intent;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLease() {
        return lease;
    }

    public int getLeftImage() {
        return leftImage;
    }

    public String getLink() {
        return link;
    }

    public String getLink_text() {
        return link_text;
    }

    public int getLink_type() {
        return link_type;
    }

    /**
     * Like the review, resource, sex, type and virtual-view getters, this converts a stored String
     * to an int through BeanUtils.stringToInt.
     */
    public int getLive_status() {
        return BeanUtils.stringToInt(live_status);
    }

    public int getLove() {
        return love;
    }

    public List<String> getMarried() {
        return married;
    }

    public String getModel_name() {
        return BeanUtils.stringToString(model_name);
    }

    public String getMore_text() {
        return more_text;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return BeanUtils.stringToString(num);
    }

    public String getNum_unit() {
        return BeanUtils.stringToString(num_unit);
    }

    public List<String> getOther() {
        return other;
    }

    public String getPlay() {
        return play;
    }

    public String getPrice() {
        return BeanUtils.stringToString(price);
    }

    public int getPrice_type() {
        return price_type;
    }

    public String getPrice_unit() {
        return BeanUtils.stringToString(price_unit);
    }

    public String getProducer() {
        return producer;
    }

    public int getPush_id() {
        return push_id;
    }

    public int getResource_type() {
        return BeanUtils.stringToInt(resource_type);
    }

    public int getReview_count() {
        return BeanUtils.stringToInt(review_count);
    }

    public int getReview_num() {
        return BeanUtils.stringToInt(review_num);
    }

    /**
     * Returns the numeric form of sex. The display text is kept separately in sex_text and is not
     * derived from this value.
     */
    public int getSex() {
        return BeanUtils.stringToInt(sex);
    }

    public String getSex_text() {
        return sex_text;
    }

    public String getSinger() {
        return singer;
    }

    /**
     * Returns the raw field. The course-specific substitution happens only in getCreate_time.
     */
    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    /**
     * 兼容显示标题
     */
    public String getTitleText() {
        // Title wins over name. With title "A" and name "B" the result is "A". With an unset title
        // and name "B" it is "B". When both count as null per CommonUtil.isNull, the result is an
        // empty string.
        if (!CommonUtil.isNull(getTitle())) {
            return getTitle();
        } else if (!CommonUtil.isNull(getName())) {
            return getName();
        }
        return "";
    }

    public int getTopImage() {
        return topImage;
    }

    public int getType() {
        return BeanUtils.stringToInt(type);
    }

    public String getType_xml() {
        return type_xml;
    }

    public String getUse() {
        return use;
    }

    public UserBean getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getView() {
        return view;
    }

    public int getVirtual_view() {
        return BeanUtils.stringToInt(virtual_view);
    }

    public String[] getWelfare_text_arr() {
        return welfare_text_arr;
    }

    public boolean isIs_exam() {
        return is_exam;
    }

    public boolean isIs_love() {
        return is_love;
    }

    public boolean isIs_read() {
        return is_read;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public boolean isLast_ui() {
        return last_ui;
    }

    public boolean isTop_ui() {
        return top_ui;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAlbum(List<VideoData> album) {
        this.album = album;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setArea_unit(String area_unit) {
        this.area_unit = area_unit;
    }

    public void setAsk_basic(List<String> ask_basic) {
        this.ask_basic = ask_basic;
    }

    public void setAsk_career(List<String> ask_career) {
        this.ask_career = ask_career;
    }

    public void setAsk_economic(List<String> ask_economic) {
        this.ask_economic = ask_economic;
    }

    public void setAsk_married(List<String> ask_married) {
        this.ask_married = ask_married;
    }

    public void setAsk_other(List<String> ask_other) {
        this.ask_other = ask_other;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAvatar(VideoData avatar) {
        this.avatar = avatar;
    }

    public void setBanner(List<VideoData> banner) {
        this.banner = banner;
    }

    public void setBasic(List<String> basic) {
        this.basic = basic;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public void setCareer(List<String> career) {
        this.career = career;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_id(int[] category_id) {
        this.category_id = category_id;
    }

    public void setCategory_text(String[] category_text) {
        this.category_text = category_text;
    }

    public void setCategorym_id(List<Integer> categorym_id) {
        this.categorym_id = categorym_id;
    }

    /**
     * A normal instance field despite its position among the setters. Its getter is getCourse_id.
     */
    private String course_id;

    public void setCity(String city) {
        this.city = city;
    }

    public void setCity_arr(String[] city_arr) {
        this.city_arr = city_arr;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Takes the String form, while getCourse_id hands back the int conversion.
     */
    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCover(List<VideoData> cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEconomic(List<String> economic) {
        this.economic = economic;
    }

    public void setEducation_text(String education_text) {
        this.education_text = education_text;
    }

    public void setExam_status(int exam_status) {
        this.exam_status = exam_status;
    }

    public void setExam_status_text(String exam_status_text) {
        this.exam_status_text = exam_status_text;
    }

    public void setExperience_text(String experience_text) {
        this.experience_text = experience_text;
    }

    public void setGh_id(String gh_id) {
        this.gh_id = gh_id;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_exam(boolean is_exam) {
        this.is_exam = is_exam;
    }

    public void setIs_love(boolean is_love) {
        this.is_love = is_love;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public void setLast_ui(boolean last_ui) {
        this.last_ui = last_ui;
    }

    public void setLease(String lease) {
        this.lease = lease;
    }

    public void setLeftImage(int leftImage) {
        this.leftImage = leftImage;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLink_text(String link_text) {
        this.link_text = link_text;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }

    public void setLive_status(String live_status) {
        this.live_status = live_status;
    }

    public void setLove(int love) {
        this.love = love;
    }

    public void setMarried(List<String> married) {
        this.married = married;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public void setMore_text(String more_text) {
        this.more_text = more_text;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNum_unit(String num_unit) {
        this.num_unit = num_unit;
    }

    public void setOther(List<String> other) {
        this.other = other;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_type(int price_type) {
        this.price_type = price_type;
    }

    public void setPrice_unit(String price_unit) {
        this.price_unit = price_unit;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public void setPush_id(int push_id) {
        this.push_id = push_id;
    }

    public void setResource_type(String resource_type) {
        this.resource_type = resource_type;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    public void setReview_num(String review_num) {
        this.review_num = review_num;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSex_text(String sex_text) {
        this.sex_text = sex_text;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    /**
     * Changing start_time affects what getCreate_time returns, but only when type_xml names a
     * course.
     */
    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopImage(int topImage) {
        this.topImage = topImage;
    }

    public void setTop_ui(boolean top_ui) {
        this.top_ui = top_ui;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Changing type_xml after construction changes whether getCreate_time returns start_time or
     * create_time.
     */
    public void setType_xml(String type_xml) {
        this.type_xml = type_xml;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setView(String view) {
        this.view = view;
    }

    public void setVirtual_view(String virtual_view) {
        this.virtual_view = virtual_view;
    }

    public void setWelfare_text_arr(String[] welfare_text_arr) {
        this.welfare_text_arr = welfare_text_arr;
    }
}
