/*
 * Error body whose only content is an ExceptionDetail object holding the message; that object is
 * null until it is set.
 */
package cn.lorleria.yd.print.entity;

public class ErrorBaseEntity
{
    private ErrorExceptionDetailEntity ExceptionDetail;

    public ErrorExceptionDetailEntity getExceptionDetail() {
        return ExceptionDetail;
    }

    public void setExceptionDetail(ErrorExceptionDetailEntity exceptionDetail) {
        ExceptionDetail = exceptionDetail;
    }

}
