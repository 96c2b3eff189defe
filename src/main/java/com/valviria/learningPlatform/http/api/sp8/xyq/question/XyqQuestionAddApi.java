/*
 * Builds the create-question request from the question text and a list of image strings.
 * Implementing IRequestType lets it override the body type, so the library encodes these fields as
 * JSON.
 */
package com.valviria.learningPlatform.http.api.sp8.xyq.question;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.RequestBodyType;

import java.util.List;

/**
 * 创建问题
 */
public class XyqQuestionAddApi implements IRequestApi, IRequestType {
    @NonNull
    @Override
    public String getApi() {
        return "xyq/question/add";
    }

    private String question;
    /**
     * Sent as a JSON array because getBodyType selects JSON. The setter stores the list reference
     * it is given.
     */
    private List<String> img_list;

    public XyqQuestionAddApi setQuestion(String question) {
        this.question = question;
        return this;
    }

    public XyqQuestionAddApi setImg_list(List<String> img_list) {
        this.img_list = img_list;
        return this;
    }

    /**
     * Selecting JSON makes the library send the fields as one JSON object instead of using its
     * default body type.
     */
    @NonNull
    @Override
    public IRequestBodyStrategy getBodyType() {
        return RequestBodyType.JSON;
    }
}
