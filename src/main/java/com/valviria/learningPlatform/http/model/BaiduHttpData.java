/*
 * Maps only the path result, then addressComponent, then city of a reverse geocoding reply; status
 * and every other field of the reply are not kept.
 */
package com.valviria.learningPlatform.http.model;

/**
 * 百度逆地理编码的数据结构：{"status":0,"result":{"addressComponent":{"city":"海口市",…},…}}
 */
public class BaiduHttpData {

    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {

        private AddressComponent addressComponent;

        public AddressComponent getAddressComponent() {
            return addressComponent;
        }
    }

    public static class AddressComponent {

        /** 城市名，例如 "海口市" */
        private String city;

        public String getCity() {
            return city;
        }
    }
}
