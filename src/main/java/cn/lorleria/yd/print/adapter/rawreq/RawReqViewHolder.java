/*
 * Finds each row view once, when the row is inflated, so binding only sets text and listeners. The
 * fields are package-private so the adapter in this package writes to them directly.
 */
package cn.lorleria.yd.print.adapter.rawreq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;

public class RawReqViewHolder extends RecyclerView.ViewHolder {
    TextView tv_serial_no;

    TextView tv_raw_name;
    TextView tv_supplier;
    TextView tv_qty;
    TextView tv_qty_received;

    /**
     * The whole-row container, which carries the selected background state and the click listener.
     */
    LinearLayout ll_container;

    public RawReqViewHolder(View itemView) {
        super(itemView);
        tv_serial_no = itemView.findViewById(R.id.tv_serial_no);
        tv_raw_name = itemView.findViewById(R.id.tv_raw_name);
        tv_supplier=itemView.findViewById(R.id.tv_supplier);
        tv_qty = itemView.findViewById(R.id.tv_qty);
        tv_qty_received = itemView.findViewById(R.id.tv_qty_received);
        ll_container = itemView.findViewById(R.id.ll_container);
    }
}
