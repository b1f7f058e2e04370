/*
 * Shows raw-material request details as RecyclerView rows and lets the user select one row at a
 * time. The adapter keeps the list it is given by reference: setData swaps it, clearData empties
 * it, and both redraw every row. A tap marks only the tapped item as selected in that shared list
 * and redraws all rows so each background matches its item's flag. It then passes the item and its
 * position to the callback.
 */
package cn.lorleria.yd.print.adapter.rawreq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.entity.LoadRawReqDetail.LoadRawReqDetailResponse;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class RawReqAdapter extends RecyclerView.Adapter<RawReqViewHolder> {

    private Context mContext;
    /**
     * May be null, in which case getItemCount reports zero rows and no row is bound.
     */
    private List<LoadRawReqDetailResponse.RawDetail> responses;
    private RawReqCallback callback;

    public RawReqAdapter(Context context, List<LoadRawReqDetailResponse.RawDetail> responses, RawReqCallback callback) {
        mContext = context;
        this.responses = responses;
        this.callback = callback;
    }

    public void setData(List<LoadRawReqDetailResponse.RawDetail> responses) {
        this.responses = responses;
        notifyDataSetChanged();
    }

    /**
     * Empties the caller's own list in place, since the adapter keeps that reference, and
     * rebinds the rows.
     */
    public void clearData() {
        if (responses != null) {
            responses.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public RawReqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_raw_req, parent, false);
        return new RawReqViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RawReqViewHolder holder, final int position) {
        // Row numbers start at one, so position 0 shows "1".
        holder.tv_serial_no.setText(String.valueOf(position + 1));

        holder.tv_raw_name.setText(responses.get(position).getRawName());
        holder.tv_supplier.setText(responses.get(position).getSupplierName());
        // The quantity and the item's unit fill one string resource; the received quantity below
        // uses the same unit.
        holder.tv_qty.setText(StringUtils.getString(R.string.string_receipt_qty,
                responses.get(position).getQty(), responses.get(position).getUnit()));
        holder.tv_qty_received.setText(StringUtils.getString(R.string.string_raw_req_qty_received,
                responses.get(position).getQtyReceived(), responses.get(position).getUnit()));

        holder.ll_container.setSelected(responses.get(position).isSelected());
        // Every item's flag is rewritten, not only the old and new ones, so exactly one item stays
        // selected. The callback runs after the redraw has been requested.
        holder.ll_container.setOnClickListener(view -> {
            for (int i = 0; i < responses.size(); i++) {
                responses.get(i).setSelected(i == position);
            }
            notifyDataSetChanged();

            callback.onItemClick(responses.get(position), position);
        });

    }

    @Override
    public int getItemCount() {
        return responses == null ? 0 : responses.size();
    }
}
