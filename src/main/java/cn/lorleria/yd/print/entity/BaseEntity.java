/*
 * Generic response wrapper that holds a status code, a payload of type T, a message and a nested
 * wrapper d of the same type; it exposes getters only, with no setters.
 */
package cn.lorleria.yd.print.entity;

import java.io.Serializable;

public class BaseEntity<T> implements Serializable {
    private int Status;
    private T Data;
    private String Msg;
    private BaseEntity<T>  d;

    public BaseEntity<T> getD() {
        return d;
    }

    public int getStatus() {
        return Status;
    }

    public T getData(){
        return Data;
    }

    public String getMsg() {
        return Msg;
    }


}
