/*
 * Wraps a row inflated from R.layout.adapter_stack_new as its root container plus six TextViews,
 * five prefixed tvAdapter and one tvSerialNo. inflate builds the row and hands its root to bind.
 * bind checks each TextView in turn and either returns a fully populated binding or throws, naming
 * the first id it could not find.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

public final class AdapterStackNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvAdapterBarcode;

  @NonNull
  public final TextView tvAdapterBatch;

  @NonNull
  public final TextView tvAdapterCustName;

  @NonNull
  public final TextView tvAdapterLength;

  @NonNull
  public final TextView tvAdapterModelSpec;

  @NonNull
  public final TextView tvSerialNo;

  /**
   * Six TextView parameters follow the container. The bind call supplies them in this exact order,
   * and a mismatch compiles while binding the wrong labels.
   */
  private AdapterStackNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvAdapterBarcode, @NonNull TextView tvAdapterBatch,
      @NonNull TextView tvAdapterCustName, @NonNull TextView tvAdapterLength,
      @NonNull TextView tvAdapterModelSpec, @NonNull TextView tvSerialNo) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvAdapterBarcode = tvAdapterBarcode;
    this.tvAdapterBatch = tvAdapterBatch;
    this.tvAdapterCustName = tvAdapterCustName;
    this.tvAdapterLength = tvAdapterLength;
    this.tvAdapterModelSpec = tvAdapterModelSpec;
    this.tvSerialNo = tvSerialNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens separately with
   * addView. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static AdapterStackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_stack_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStackNewBinding bind(@NonNull View rootView) {
    // llContainer and the root are one object. Casting it first means a root that is not a
    // LinearLayout throws ClassCastException before any missing-view check.
    LinearLayout llContainer = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from tv_adapter_barcode to tv_serial_no. If tv_adapter_batch and tv_serial_no
      // are both absent, only tv_adapter_batch is reported.
      id = R.id.tv_adapter_barcode;
      TextView tvAdapterBarcode = rootView.findViewById(id);
      if (tvAdapterBarcode == null) {
        break missingId;
      }

      id = R.id.tv_adapter_batch;
      TextView tvAdapterBatch = rootView.findViewById(id);
      if (tvAdapterBatch == null) {
        break missingId;
      }

      id = R.id.tv_adapter_cust_name;
      TextView tvAdapterCustName = rootView.findViewById(id);
      if (tvAdapterCustName == null) {
        break missingId;
      }

      id = R.id.tv_adapter_length;
      TextView tvAdapterLength = rootView.findViewById(id);
      if (tvAdapterLength == null) {
        break missingId;
      }

      id = R.id.tv_adapter_model_spec;
      TextView tvAdapterModelSpec = rootView.findViewById(id);
      if (tvAdapterModelSpec == null) {
        break missingId;
      }

      // tv_serial_no is checked last here, so it is reported only when all five tv_adapter_* views
      // were found.
      id = R.id.tv_serial_no;
      TextView tvSerialNo = rootView.findViewById(id);
      if (tvSerialNo == null) {
        break missingId;
      }

      return new AdapterStackNewBinding((LinearLayout) rootView, llContainer, tvAdapterBarcode,
          tvAdapterBatch, tvAdapterCustName, tvAdapterLength, tvAdapterModelSpec, tvSerialNo);
    }
    // The message uses the resource's package:type/entry name, for example
    // "…:id/tv_adapter_model_spec".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
