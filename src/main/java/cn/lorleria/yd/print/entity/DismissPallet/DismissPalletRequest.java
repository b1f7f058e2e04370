/*
 * Request body that carries a single Code string along with the ticket inherited from
 * BaseRequestEntity.
 */
package cn.lorleria.yd.print.entity.DismissPallet;

import cn.lorleria.yd.print.entity.BaseRequestEntity;

public class DismissPalletRequest extends BaseRequestEntity {

    private String Code;


    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
