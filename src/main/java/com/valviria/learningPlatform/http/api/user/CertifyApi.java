/*
 * Builds the real-name certification request for user/certify. Callers chain setters for the
 * personal details, the identity type and the three ID photo values, and each setter returns this
 * before the request is sent.
 */
package com.valviria.learningPlatform.http.api.user;

import com.hjq.http.config.IRequestApi;

/**
 * 实名认证
 */
public class CertifyApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/certify";
    }

    /**
     * Each field is either a String or a boxed Integer and stays null until its setter runs, so an
     * omitted optional field is distinct from an empty or zero one.
     */
    private String address;//	否	地址
    public CertifyApi setAddress(String address) {
        this.address = address;
        return this;
    }

    private String degree;//	否	身份认证类型
    public CertifyApi setDegree(String degree) {
        this.degree = degree;
        return this;
    }

    private Integer hand;// 是	身份证手持照 img file
    /**
     * Takes a primitive int and boxes it into the field. The same pattern holds for positive,
     * reverse, sex and type.
     */
    public CertifyApi setHand(int hand) {
        this.hand = hand;
        return this;
    }

    private String id_card;//	是	身份证号
    public CertifyApi setId_card(String id_card) {
        this.id_card = id_card;
        return this;
    }

    private String name;// 是	真实姓名
    public CertifyApi setName(String name) {
        this.name = name;
        return this;
    }

    private Integer positive;// 是	身份证正面照 img file
    public CertifyApi setPositive(int positive) {
        this.positive = positive;
        return this;
    }

    private Integer reverse;// 是	身份证反面照 img file
    public CertifyApi setReverse(int reverse) {
        this.reverse = reverse;
        return this;
    }

    private Integer sex;//是	性别(0:保密　1:男 2:女)
    public CertifyApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

    private Integer type;//是	身份认证类型
    public CertifyApi setType(int type) {
        this.type = type;
        return this;
    }

}
