/*
 * Shows raw-material receipt details as RecyclerView rows and allows a single selection. Each row
 * shows a one-based number, the material name, the batch, the quantity and the printed quantity.
 * Quantities are shown with no decimal places. The list is held by reference: setData replaces it
 * and clearData empties the caller's list, and both redraw every row. A tap flags only that item
 * as selected, redraws, and passes the item and its position to the callback.
 */
package cn.lorleria.yd.print.adapter.receipt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorleria.yd.print.R;
import cn.lorleria.yd.print.entity.LoadRawReceiptDetail.LoadRawReceiptDetailResponse;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class ReceiptAdapter extends RecyclerView.Adapter<ReceiptViewHolder> {

    private Context mContext;
    /**
     * Null is allowed here; getItemCount then returns zero.
     */
    private List<LoadRawReceiptDetailResponse.LoadRawReceiptDetailItemResponse> responses;
    private ReceiptCallback callback;

    public ReceiptAdapter(Context context, List<LoadRawReceiptDetailResponse.LoadRawReceiptDetailItemResponse> responses, ReceiptCallback callback) {
        mContext = context;
        this.responses = responses;
        this.callback = callback;
    }

    public void setData(List<LoadRawReceiptDetailResponse.LoadRawReceiptDetailItemResponse> responses) {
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
    public ReceiptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_receipt, parent, false);
        return new ReceiptViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReceiptViewHolder holder, final int position) {
        holder.tv_serial_no.setText(String.valueOf(position + 1));

        holder.tv_raw_name.setText(responses.get(position).getRawName());
        holder.tv_batch.setText(StringUtils.getString(R.string.string_receipt_batch, responses.get(position).getBatch()));
        holder.tv_qty.setText(StringUtils.getString(R.string.string_receipt_qty,
                NumberUtils.format(responses.get(position).getQty(), 0)));
        holder.tv_print_qty.setText(StringUtils.getString(R.string.string_receipt_qty_print,
                NumberUtils.format(responses.get(position).getQtyPrint(), 0)));

        holder.ll_container.setSelected(responses.get(position).isSelected());
        // Each item's flag is reset so that only the tapped position remains selected. Because
        // notifyDataSetChanged rebinds the rows, every background updates before the callback is
        // told.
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
