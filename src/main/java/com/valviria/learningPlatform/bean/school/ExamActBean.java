/*
 * Holds one exam session with its time window, pass score and an optional ExamRecordBean.
 * getMineStatus turns a record and the current clock into one of the status codes listed above it.
 * It uses getStart_time and getEnd_time, which parse their strings through
 * BeanUtils.stringToLongTime, and getPass_score; other fields are returned as stored.
 */
package com.valviria.learningPlatform.bean.school;

import com.valviria.learningPlatform.utils.BeanUtils;
import com.valviria.learningPlatform.utils.CommonUtil;

public class ExamActBean {

    /**
     * create_time : 1541064756
     * end_time : 1546271999
     * exam_id : 6
     * exam_record : {"create_time":1543195859,"exam_act_id":7,"id":1,"record":"花呗，借呗","score":"60","update_time":1543195859,"user_id":7001}
     * exam_time : 618
     * id : 7
     * name : 111
     * num : 2
     * pass_num : 1
     * pass_score : 60
     * start_time : 0
     * status : 1
     * update_time : 1541064756
     */

    private String create_time;
    private String end_time;
    private int exam_id;
    private ExamRecordBean exam_record;
    private int exam_time;
    private int id;
    private String name;
    private String num;
    private String pass_num;
    private String pass_score;
    private String start_time;
    private String status;
    private String update_time;

    public String getCreate_time() {
        return create_time;
    }

    /**
     * end_time is parsed on each call and compared directly with System.currentTimeMillis in
     * getMineStatus, so the conversion must yield milliseconds for the window test to hold.
     */
    public long getEnd_time() {
        return BeanUtils.stringToLongTime(end_time);
    }

    public int getExam_id() {
        return exam_id;
    }

    public ExamRecordBean getExam_record() {
        return exam_record;
    }

    public int getExam_time() {
        return exam_time;
    }

    public int getId() {
        return id;
    }

    //    未开考 1
//    可考 2
//    已结束 3
//    考试中 4
//    已通过 5
//    未通过 6

    public int getMineStatus(ExamRecordBean exam_record) {
        // The parameter shadows the exam_record field, so the field is never consulted here; the
        // caller must pass a record itself, and null selects the time-based codes.
        if (exam_record != null) {
            // A record whose score CommonUtil.isNull flags yields 4, whatever the clock says.
            if (CommonUtil.isNull(exam_record.getScore())) {
                return 4;
            } else if (BeanUtils.stringToScore(exam_record.getScore()) >= BeanUtils.stringToScore(getPass_score())) {
                return 5;//yes
            } else {
                return 6;//no
            }
        } else {
            // The clock is read anew for each check. The end is tested first, so once it has
            // passed the result is 3 even if the start lies later; at exactly the end time the
            // code falls through to the start test.
            if (System.currentTimeMillis() > getEnd_time()) {
                return 3;//已结束
            } else if (System.currentTimeMillis() < getStart_time()) {
                return 1;//未开始
            } else {
                return 2;//可以考
            }
        }

    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getPass_num() {
        return pass_num;
    }

    public String getPass_score() {
        return pass_score;
    }

    public long getStart_time() {
        return BeanUtils.stringToLongTime(start_time);
    }

    public String getStatus() {
        return status;
    }


    public String getUpdate_time() {
        return update_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }

    public void setExam_record(ExamRecordBean exam_record) {
        this.exam_record = exam_record;
    }

    public void setExam_time(int exam_time) {
        this.exam_time = exam_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPass_num(String pass_num) {
        this.pass_num = pass_num;
    }

    public void setPass_score(String pass_score) {
        this.pass_score = pass_score;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
