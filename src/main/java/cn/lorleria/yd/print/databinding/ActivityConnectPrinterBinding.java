/*
 * Links the views of the printer-connection layout to typed fields, each found once by ID. inflate
 * builds the view tree and hands it to bind. bind looks up every required view and builds the
 * holder only when all seven are present. getRoot then gives the screen its LinearLayout root. A
 * missing view stops binding with an exception that names the layout ID, so the fault shows at
 * bind time rather than as a null field found later.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

public final class ActivityConnectPrinterBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final RecyclerView rvBluetooth;

  @NonNull
  public final LinearLayout tvBarBack;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvDisconnect;

  @NonNull
  public final TextView tvPrintTest;

  @NonNull
  public final TextView tvSearch;

  private ActivityConnectPrinterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull RecyclerView rvBluetooth,
      @NonNull LinearLayout tvBarBack, @NonNull TextView tvBarTitle,
      @NonNull TextView tvDisconnect, @NonNull TextView tvPrintTest, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.rvBluetooth = rvBluetooth;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.tvDisconnect = tvDisconnect;
    this.tvPrintTest = tvPrintTest;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have nothing to build layout
    // params against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params, while the
    // attaching is done by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_connect_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectPrinterBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it holds the ID of the first view not
    // found.
    int id;
    // Leaving this labeled block by break skips the constructor and reaches the throw below. The
    // label shares its name with the String after it, which Java allows because labels have their
    // own namespace.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.rv_bluetooth;
      RecyclerView rvBluetooth = rootView.findViewById(id);
      if (rvBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_bar_back;
      LinearLayout tvBarBack = rootView.findViewById(id);
      if (tvBarBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_disconnect;
      TextView tvDisconnect = rootView.findViewById(id);
      if (tvDisconnect == null) {
        break missingId;
      }

      id = R.id.tv_print_test;
      TextView tvPrintTest = rootView.findViewById(id);
      if (tvPrintTest == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other type fails with a
      // ClassCastException.
      return new ActivityConnectPrinterBinding((LinearLayout) rootView, barContainer, rvBluetooth,
          tvBarBack, tvBarTitle, tvDisconnect, tvPrintTest, tvSearch);
    }
    // For example, a layout without rv_bluetooth ends the search at that step, and the message
    // carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
