/*
 * Carries a version's content, update time and version string, all as Strings with direct getters
 * and setters and no conversion. Unlike the other beans here, it is not Serializable.
 */
package com.valviria.learningPlatform.bean;

public class VersionNetData {
    private String content;
    private String update_time;
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String version;
}
