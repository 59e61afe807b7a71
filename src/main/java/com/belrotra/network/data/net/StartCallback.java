/*
 * Adds a QMUI loading dialog on top of JsonCallback's parsing. When show is true, each constructor
 * builds the dialog with the hint and shows it at once; onStart shows it again if it is hidden,
 * and onFinish and onError dismiss it. When show is false the tipDialog field stays null and every
 * dialog step is skipped.
 */
package com.belrotra.network.data.net;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.lang.reflect.Type;

@SuppressWarnings("all")
public abstract class StartCallback<T> extends JsonCallback<T>  {
    private void initDialog(Activity activity,String hint,boolean show){
        if (show) {
            if (tipDialog == null) {
                tipDialog = new QMUITipDialog.Builder(activity)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord(hint)
                        .create();
            }
            tipDialog.show();
        }
    }

    /**
     * Holds the dialog for this one request; null when no dialog was asked for.
     */
    QMUITipDialog tipDialog;
    public StartCallback(Type type, Activity activity, String hint, boolean show) {
        super(type);
        initDialog(activity, hint, show);
    }

    public StartCallback(Class<T> clazz, Activity activity, String hint, boolean show) {
        super(clazz);
        initDialog(activity,hint,show);
    }

    public StartCallback(Activity activity, String hint, boolean show) {
        super();
        initDialog(activity,hint,show);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        if (tipDialog != null) {
            if (!tipDialog.isShowing()) {
                tipDialog.show();
            }
        }
    }

    @Override
    public void onFinish() {
        // The isShowing check skips a second dismiss when onError has already closed the dialog.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }
}
