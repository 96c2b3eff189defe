package com.hjq.http.config;

/**
 * Replacement for EasyHttp's IRequestType: an Api that implements it picks how its fields are
 * sent (form or JSON); other Apis are sent as a form.
 */
public interface IRequestType {

    IRequestBodyStrategy getBodyType();
}
