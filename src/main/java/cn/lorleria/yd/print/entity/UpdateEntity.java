/*
 * Serializable description of an app update: file location and size, download URL, whether this is
 * the latest version, change notes, update time and version string. It exposes getters only.
 */
package cn.lorleria.yd.print.entity;

import java.io.Serializable;

public class UpdateEntity implements Serializable {

    private String FileOSS;
    /**
     * A primitive long, so it reads 0 when never filled.
     */
    private long FileSize;
    private String FileUrl;
    /**
     * A boxed Boolean, so it can be null; a caller that unboxes getLast to a boolean throws
     * NullPointerException in that case.
     */
    private Boolean IsLast;
    private String UpdateContent;
    private String UpdateTime;
    private String Ver;

    public String getFileOSS() {
        return FileOSS;
    }

    public long getFileSize() {
        return FileSize;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public Boolean getLast() {
        return IsLast;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getVer() {
        return Ver;
    }

    public class Detail {

    }
}
