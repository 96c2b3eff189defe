/*
 * Holds two flags and four strings whose names match the sample keys listed in the comment below,
 * each exposed through a plain getter and setter.
 */
package com.valviria.learningPlatform.bean;

public class PgyerBean {

    /**
     * buildHaveNewVersion : true
     * needForceUpdate : false
     * downloadURL : ssss
     * buildVersionNo : 10028
     * buildVersion : 2.2.11
     * buildUpdateDescription : 12人
     */

    private boolean buildHaveNewVersion;
    /**
     * needForceUpdate is stored apart from buildHaveNewVersion; nothing here ties the two
     * together, so each can be true or false on its own.
     */
    private boolean needForceUpdate;
    private String downloadURL;
    /**
     * buildVersionNo is a String even though the sample value is numeric, so ordering versions
     * takes parsing: as text "10028".compareTo("9999") is negative, though 10028 is the larger
     * number.
     */
    private String buildVersionNo;
    private String buildVersion;
    private String buildUpdateDescription;

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getBuildVersionNo() {
        return buildVersionNo;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isBuildHaveNewVersion() {
        return buildHaveNewVersion;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }

    public void setBuildHaveNewVersion(boolean buildHaveNewVersion) {
        this.buildHaveNewVersion = buildHaveNewVersion;
    }

    public void setBuildUpdateDescription(String buildUpdateDescription) {
        this.buildUpdateDescription = buildUpdateDescription;
    }

    public void setBuildVersion(String buildVersion) {
        this.buildVersion = buildVersion;
    }

    public void setBuildVersionNo(String buildVersionNo) {
        this.buildVersionNo = buildVersionNo;
    }

    public void setDownloadURL(String downloadURL) {
        this.downloadURL = downloadURL;
    }

    public void setNeedForceUpdate(boolean needForceUpdate) {
        this.needForceUpdate = needForceUpdate;
    }
}
