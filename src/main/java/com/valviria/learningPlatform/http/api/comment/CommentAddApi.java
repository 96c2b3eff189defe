/*
 * Request object whose fields make up an add-comment call. Callers chain the setters, each of
 * which returns this, and the user id is filled in on its own.
 */
package com.valviria.learningPlatform.http.api.comment;

import com.hjq.http.config.IRequestApi;
import com.valviria.learningPlatform.utils.LewisUserManager;

public class CommentAddApi implements IRequestApi{
    /**
     * cid : 3
     * content : 评论内容
     * pid : 34
     * type : 5
     */

    private Integer cid;
    private String content;
    private String pid;
    private Integer type;
    /**
     * Read once, when the object is constructed. An instance built before the login state changes
     * keeps the old id, so build a new one per request.
     */
    private String user_id = LewisUserManager.getUserId();
    private String chatRoomId;


    @Override
    public String getApi() {
        return "sp4/comment/add";
    }

    /**
     * The int argument is boxed into the Integer field. Until this is called, cid stays null
     * rather than 0.
     */
    public CommentAddApi setCid(int cid) {
        this.cid = cid;
        return this;
    }

    public CommentAddApi setContent(String content) {
        this.content = content;
        return this;
    }

    public CommentAddApi setPid(String pid) {
        this.pid = pid;
        return this;
    }

    public CommentAddApi setType(int type) {
        this.type = type;
        return this;
    }

    public CommentAddApi setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
        return this;
    }
}
