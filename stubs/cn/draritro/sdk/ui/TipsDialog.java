// Stand-in for the channel SDK's tips dialog (sign-in and billing service, not rebuilt). It shows
// the app's layout kh5_dialog_tips, looked up by name in the resource context.
package cn.draritro.sdk.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class TipsDialog extends Dialog {
    public interface TipsActionListener {
        void onConfirm();
    }

    public interface TipsCloseListener {
        void onClose();
    }

    private final Context resContext;
    private final View rootView;
    private final boolean cancelOnBackPress;
    private TipsActionListener actionListener;
    private TipsCloseListener closeListener;

    public TipsDialog(Context uiContext, Context resContext, Boolean cancelOnBackPress, Boolean cancelOnClickOutside) {
        this(uiContext, resContext, cancelOnBackPress, cancelOnClickOutside, 0);
    }

    public TipsDialog(Context uiContext, Context resContext, Boolean cancelOnBackPress, Boolean cancelOnClickOutside, int style) {
        super(uiContext, style);
        this.resContext = resContext;
        this.cancelOnBackPress = cancelOnBackPress;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(cancelOnClickOutside);
        rootView = View.inflate(resContext, resId("layout", "kh5_dialog_tips"), null);
        setContentView(rootView);
        view("kh5_dialog_action").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
            }
        });
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }
        };
        view("kh5_dialog_cancel").setOnClickListener(close);
        view("kh5_dialog_close").setOnClickListener(close);
    }

    private int resId(String type, String name) {
        return resContext.getResources().getIdentifier(name, type, resContext.getPackageName());
    }

    private View view(String name) {
        return rootView.findViewById(resId("id", name));
    }

    public void setTitleText(String text) {
        ((TextView) view("kh5_dialog_title")).setText(text);
    }

    public void setContentText(String text) {
        ((TextView) view("kh5_dialog_content")).setText(text);
    }

    public void setActionText(String text) {
        ((TextView) view("kh5_dialog_action")).setText(text);
    }

    public void setCancelText(String text) {
        ((TextView) view("kh5_dialog_cancel")).setText(text);
    }

    public void setOnConfirmListener(TipsActionListener listener) {
        this.actionListener = listener;
    }

    public void setOnCloseListener(TipsCloseListener listener) {
        this.closeListener = listener;
    }

    @Override
    public void onBackPressed() {
        if (cancelOnBackPress) {
            super.onBackPressed();
        }
    }
}
