/*
 * Holds one video of a course, carrying both server fields and three local playback counters.
 * Server values are all kept as strings; only getDuration and getId parse theirs, through
 * BeanUtils.stringToLong and stringToInt, and every other getter returns the string as set. The
 * counters suspend, learned and nowLearned are plain longs that start at 0 and change only through
 * their setters, and this class does no arithmetic between them and duration. It implements
 * Serializable, so an instance, counters included, can be written whole by Java serialization.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;

import java.io.Serializable;

public class CourseVideoItemBean implements Serializable {

    /**
     * category_id : 1,2,3,4,5
     * categorym_id : 6,7,8
     * course_id : 1
     * create_time : 0
     * describe : 00
     * dir : /1
     * duration : 360
     * id : 1
     * is_del : 0
     * is_hot : 0
     * sort : 1
     * status : 1
     * streams_id :
     * tag : 111,222,333,444,5,5,5,6
     * title : 001
     * update_time : 0
     * user_id : 0
     * view : 100
     */

    private String category_id;
    private String categorym_id;
    private String course_id;
    private String cover;
    private String create_time;
    private String describe;
    private String dir;
    /**
     * Held as text such as the sample "360" and parsed to long by getDuration on each call.
     */
    private String duration;
    private String editor;
    private String id;
    private String is_del;
    private String is_hot;
    private String sort;
    private String status;
    private String streams_id;
    private String tag;
    private String title;
    private String update_time;
    private String user_id;
    private String video;
    private String view;

    /**
     * The three counters below are absent from the sample payload and are filled only by
     * setSuspend, setLearned and setNowLearned.
     */
    private long suspend;//上次关闭播放器的 位置
    private long learned;//秒 时长
    private long nowLearned;//当前次 秒时长

    public String getCategory_id() {
        return category_id;
    }

    public String getCategorym_id() {
        return categorym_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDir() {
        return dir;
    }

    /**
     * Parses duration anew on each call; the sample "360" gives 360.
     */
    public long getDuration() {
        return BeanUtils.stringToLong(duration);
    }

    public String getEditor() {
        return editor;
    }

    /**
     * id is a String field but is read as int; the sample "1" gives 1.
     */
    public int getId() {
        return BeanUtils.stringToInt(id);
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_hot() {
        return is_hot;
    }

    /**
     * Returns the stored counter without parsing, since learned is already a long.
     */
    public long getLearned() {
        return learned;
    }

    /**
     * Kept apart from learned: nothing here adds nowLearned into learned, so any totalling happens
     * in the caller.
     */
    public long getNowLearned() {
        return nowLearned;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getStreams_id() {
        return streams_id;
    }

    /**
     * Returns the stored position, which is 0 until setSuspend is called.
     */
    public long getSuspend() {
        return suspend;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo() {
        return video;
    }

    public String getView() {
        return view;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategorym_id(String categorym_id) {
        this.categorym_id = categorym_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    /**
     * Stores the raw text unchecked; parsing waits until getDuration.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    /**
     * Takes String while getId returns int, so the setter and getter types differ for this
     * property.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setLearned(long learned) {
        this.learned = learned;
    }

    public void setNowLearned(long nowLearned) {
        this.nowLearned = nowLearned;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStreams_id(String streams_id) {
        this.streams_id = streams_id;
    }

    /**
     * No range check: any long, negative included, is stored as given.
     */
    public void setSuspend(long suspend) {
        this.suspend = suspend;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setView(String view) {
        this.view = view;
    }
}
