/*
 * Holds the single Message string that appears inside an error body's exception detail.
 */
package cn.lorleria.yd.print.entity;

public class ErrorExceptionDetailEntity
{
    private String Message;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
