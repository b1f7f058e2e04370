/*
 * Base for request bodies; each instance copies Constant.Ticket when it is constructed.
 */
package cn.lorleria.yd.print.entity;

import cn.lorleria.yd.print.utils.Constant;

import java.io.Serializable;

public class BaseRequestEntity implements Serializable {

    /**
     * Read once at construction, so later changes to Constant.Ticket do not reach existing
     * requests.
     */
    public String ticket=Constant.Ticket;
}
