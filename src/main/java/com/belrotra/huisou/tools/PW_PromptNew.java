/*
 * Builds the app's popup dialogs from one shared instance: dialing confirmations, an
 * account-deletion prompt, a two-number chooser, a home filter drop-down, a login reminder and
 * share-channel pickers. Every builder inflates a layout, wires click listeners, stores the new
 * window in mPopupWindow and returns it, so dismiss() only ever closes the most recently built
 * window. PwPhoneCall, Pwcancel, PwItmeCall and PwHomePager show their window themselves.
 * PwReminder, PwShare and PwShare1 only create it, so the caller must show it. Results go back
 * through the send_notify and cancel listeners, which stay set on the singleton until replaced.
 * The class is also the row binder for the home drop-down, reading the context and list that
 * PwHomePager stored.
 */
package com.belrotra.huisou.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewLabesHtml_ActivityNew;
import com.belrotra.huisou.activity.NewLogIn_ActivityNew;
import com.belrotra.huisou.activity.ProvinceChooes_ActivityNew;
import com.belrotra.huisou.model.HomePagerBeanNew;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;
import com.belrotra.network.util.Help;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class PW_PromptNew implements RyItem.BindAdapter<HomePagerBeanNew.ListsBean>{
    /**
     * Holds the window from the latest builder call; each builder overwrites it, and dismiss()
     * acts only on this one.
     */
    private PopupWindow mPopupWindow = null;
    /**
     * Told the dialed number after the confirm button in PwPhoneCall starts the call; when null,
     * no one is told.
     */
    private send_notify mSend_notify; // 拨号通知
    /**
     * Fired by Pwcancel on confirm, and by PwPhoneCall on cancel when type is 0; it stays on the
     * singleton until setCancel replaces it.
     */
    private cancel mCancel;  //取消/注销回调
    /**
     * Created on first use by getPW_prompt(); being static, its listeners and stored list outlive
     * the screen that set them.
     */
    public static PW_PromptNew sPW_prompt;
    /**
     * Set by PwHomePager and used by onBindItemClick to start the web page activity.
     */
    private Context mContext;
    /**
     * A fresh copy of the list passed to PwHomePager; item clicks look up their URL here by
     * adapter position.
     */
    private ArrayList<HomePagerBeanNew.ListsBean> mDataBeanArrayList;
    CommonAdapter<HomePagerBeanNew.ListsBean> commonAdapter_list;//列表的适配器
    RyItem<HomePagerBeanNew.ListsBean> ryItem;
    /**
     * Passed to ryItem.boundControl on every PwHomePager call, so the same list instance is reused
     * across calls.
     */
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    //单例模式
    public static PW_PromptNew getPW_prompt() {
        // Created lazily; no locking is done here.
        if (sPW_prompt == null) {
            sPW_prompt = new PW_PromptNew();
        }
        return sPW_prompt;
    }

    /**
     * 拨号提示框
     *
     * @param view    View
     * @param content 电话号码
     */
    public PopupWindow PwPhoneCall(final View view, final String content) {

        // Passes content as txt_style, so the number is both shown (after an empty first line) and
        // dialed; type 1 keeps the cancel button from firing mCancel.
        return PwPhoneCall(view, "提示", true, "", content, "", 1);
    }

    public PopupWindow PwPhoneCall(final View view, final String content, String txt_style) {
        // content is the message and txt_style is the number dialed. For example, content "Call
        // support?" with txt_style "4001234567" shows both on two lines and dials the second.
        return PwPhoneCall(view, "提示", true, content, txt_style, "", 1);

    }

    public PopupWindow PwPhoneCall(final View view, final String content, String txt_style,int type) {
        // Same as the form above, but the caller chooses type; only 0 makes the cancel button fire
        // mCancel.
        return PwPhoneCall(view, "提示", true, content, txt_style, "", type);

    }


    public PopupWindow PwPhoneCall(final View view, boolean isBrand, final String content, String txt_style, String txt_brand) {
        // Type 0, so cancelling also fires mCancel. When isBrand is false, the message is content,
        // txt_style and txt_brand joined with no separator.
        return PwPhoneCall(view, "提示", isBrand, content, txt_style, txt_brand, 0);

    }

    /**
     * Full form of the dial prompt: fills the title and message, wires cancel and confirm, then
     * shows a focusable full-screen window centered over view's window and returns it.
     */
    public PopupWindow PwPhoneCall(final View view, String title, boolean isBrand, final String content, String txt_style, String txt_brand,int type) {
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pw_call, null);
        AutoUtils.autoSize(contentView);
        TextView Txt_content = (TextView) contentView.findViewById(R.id.Txt_content);
        TextView Txt_titl = (TextView) contentView.findViewById(R.id.Txt_title);
        Txt_titl.setText(title);
        // isBrand puts txt_style on its own line below content; otherwise the three strings are
        // joined directly.
        if (isBrand) {
            Txt_content.setText(content + "\n" + txt_style);
        } else {
            Txt_content.setText(content + txt_style + txt_brand);
        }

        TextView Txt_cancel = (TextView) contentView.findViewById(R.id.Txt_cancel);
        Txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then notifies, so with type 0 the cancel listener runs with the
                // window already closed.
                dismiss();
                if (type==0) {
                    if (mCancel!=null){
                        mCancel.cancel();
                    }
                }
            }
        });
        TextView Txt_confirm = (TextView) contentView.findViewById(R.id.Txt_confirm);
        Txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打的号码为 txt_style
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + txt_style));//拨打电话的协议
                view.getContext().startActivity(intent);
                // The listener receives the same number that was dialed.
                if (mSend_notify != null) {
                    mSend_notify.call(txt_style);
                }
                dismiss();
            }
        });
        // A focusable full-screen window, so taps go to the popup's layout rather than the screen
        // beneath.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopupWindow.update();
        return mPopupWindow;
    }

    //注销提示框
    public PopupWindow Pwcancel(final View view) {
        // Account-deletion confirmation that reuses the reminder layout with its message replaced.
        // Only confirm fires mCancel, and it does so before dismissing.
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pw_reminder, null);
        AutoUtils.autoSize(contentView);
        TextView Txt_content = (TextView) contentView.findViewById(R.id.Txt_content);
        Txt_content.setText("您确定注销该账号并删除该账号下的所有资料？");

        TextView Txt_cancel = (TextView) contentView.findViewById(R.id.Txt_cancel);
        Txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView Txt_confirm = (TextView) contentView.findViewById(R.id.Txt_confirm);
        Txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCancel != null) {
                    mCancel.cancel();
                }
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopupWindow.update();
        return mPopupWindow;
    }

    //分类打电话
    public PopupWindow PwItmeCall(final View anchorView, List<String> list) {
        // Shows up to two numbers from list; tapping a row closes this window and opens the dial
        // prompt for that number.
        View contentView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.pw_itemcall, null);
        AutoUtils.autoSize(contentView);
        LinearLayout Ll_phoneone = (LinearLayout) contentView.findViewById(R.id.Ll_phoneone);
        LinearLayout Ll_phonetwo = (LinearLayout) contentView.findViewById(R.id.Ll_phonetwo);
        final TextView tv_phoneone = (TextView) contentView.findViewById(R.id.tv_phoneone);
        final TextView tv_phonetwo = (TextView) contentView.findViewById(R.id.tv_phonetwo);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        // Only indexes 0 and 1 are used, and later entries are ignored. An empty entry leaves its
        // row at the layout's own visibility; for example, ["", "4001234567"] fills only the
        // second row.
        for (int i = 0; i < list.size(); i++) {
            if (i==0&&!ObjectUtils.isEmpty(list.get(i))) {
                Ll_phoneone.setVisibility(View.VISIBLE);
                tv_phoneone.setText(list.get(i));
            }else if (i==1&&!ObjectUtils.isEmpty(list.get(i))){
                Ll_phonetwo.setVisibility(View.VISIBLE);
                tv_phonetwo.setText(list.get(i));
            }
        }
        Ll_phoneone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss must come before PwPhoneCall, which replaces mPopupWindow; in the other
                // order, dismiss would close the new dial prompt instead of this chooser.
                dismiss();
                // Uses the two-argument form, so the number shown is the one dialed and cancelling
                // does not fire mCancel.
                PW_PromptNew.getPW_prompt().PwPhoneCall(anchorView, tv_phoneone.getText().toString());
            }
        });
        Ll_phonetwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PW_PromptNew.getPW_prompt().PwPhoneCall(anchorView, tv_phonetwo.getText().toString());
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
        mPopupWindow.update();
        return mPopupWindow;
    }

    //首页筛选分类中的细节页面
    public PopupWindow PwHomePager(final Context context, final View view, List<HomePagerBeanNew.ListsBean> listsBean, HomePagerBeanNew.StatisticsBean statisticsBean, String address) {
        // Drop-down under view that lists the given items by name and shows three statistic counts
        // and an address switch link; a tapped item opens its URL through onBindItemClick.
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.pw_homepager, null);
        AutoUtils.autoSize(contentView);
        RecyclerView Rcv_recycwap =   contentView.findViewById(R.id.Rcv_recycwap);
        // Must be stored before any item click, since onBindItemClick uses this context rather
        // than the view's.
        mContext=context;
        //初始化recycView列表
        mDataBeanArrayList= new ArrayList<>();
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        // The list is copied, so later changes to listsBean do not reach the adapter.
        mDataBeanArrayList.addAll(listsBean);//加载列表数据
        // This object is the binder, so bind() and onBindItemClick() below handle the rows.
        commonAdapter_list = ryItem.boundControl(arrayClick,commonAdapter_list,1,mDataBeanArrayList,Rcv_recycwap,view.getContext(),false,R.layout.item_pwhomepage,1,0);
        TextView tv_address = contentView.findViewById(R.id.tv_address);
        TextView tv_consigner = contentView.findViewById(R.id.tv_consigner);
        TextView tv_special = contentView.findViewById(R.id.tv_special);
        TextView tv_query = contentView.findViewById(R.id.tv_query);
        // Counts get unit suffixes; for example, a consigner count of 12 shows as "12家".
        tv_consigner.setText(statisticsBean.getConsigner_number()+"家");
        tv_special.setText(statisticsBean.getExclusive_number()+"条");
        tv_query.setText(statisticsBean.getQuery_number()+"次");
        // The address is wrapped in brackets with a switch label, e.g. "【X】切换".
        tv_address.setText("【"+address+"】切换");
        //点击切换
        tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the province chooser, then closes the drop-down.
                Intent intent = new Intent(context, ProvinceChooes_ActivityNew.class);
                context.startActivity(intent);
                dismiss();
            }
        });
        // Full width but only as tall as its content, since it hangs below the anchor.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A ColorDrawable with no color gives the window a transparent background.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        contentView.measure(0,0);
        // Placed 15 px below the anchor's bottom-left corner.
        mPopupWindow.showAsDropDown(view,0,15);
        return mPopupWindow;
    }

    //提示
    public PopupWindow PwReminder( final Context context) {
        // Login reminder: confirm opens the login screen and cancel just closes. The message comes
        // from the layout itself. The window is built but not shown here, so the caller must show
        // the returned object.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pw_reminder, null);
        AutoUtils.autoSize(contentView);

        TextView Txt_cancel = (TextView) contentView.findViewById(R.id.Txt_cancel);
        Txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView Txt_confirm = (TextView) contentView.findViewById(R.id.Txt_confirm);
        Txt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, NewLogIn_ActivityNew.class));
                dismiss();
            }
        });
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.update();
        return mPopupWindow;
    }

    //分享 分享渠道选择栏
    public PopupWindow PwShare(final Context context, final String srcThumb, final String shareTitle,
                               final String shareDescription, final int img) {
        // Share picker with five channel rows. Each row checks that the needed client is
        // installed, then either shares through Help with the matching SHARE_MEDIA or shows a
        // toast. It closes the window either way. The window is not shown here.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pw_share, null);
        AutoUtils.autoSize(contentView);

        TextView Txt_cancel = (TextView) contentView.findViewById(R.id.Txt_cancel);
        LinearLayout Ll_wechat = (LinearLayout) contentView.findViewById(R.id.Ll_wechat);
        LinearLayout Ll_qq = (LinearLayout) contentView.findViewById(R.id.Ll_qq);
        LinearLayout Ll_sina = (LinearLayout) contentView.findViewById(R.id.Ll_sina);
        LinearLayout Ll_wechatCollo = (LinearLayout) contentView.findViewById(R.id.Ll_wechatCollo);
        LinearLayout Ll_qzone = (LinearLayout) contentView.findViewById(R.id.Ll_qzone);
        Ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isWeixinAvilible(context)) {
                    Help.getHelp().share(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.WEIXIN);
                    dismiss();
                }
                else {
                    //未安装
                    ToastUtils.showShort( "您还未安装微信，请先安装微信客户端");
                    dismiss();
                }

            }
        });
        Ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isQQClientAvailable(context)) {
                    Help.getHelp().share(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.QQ);
                    dismiss();
                }else {
                    //未安装
                    ToastUtils.showShort("您还未安装QQ，请先安装QQ客户端");
                    dismiss();
                }

            }
        });
        Ll_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isSinaClientAvailable(context)) {
                    Help.getHelp().share(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.SINA);
                    dismiss();
                }else {
                    ToastUtils.showShort("您还未安装新浪微博，请先安装新浪微博客户端");
                    dismiss();
                }

            }
        });
        Ll_wechatCollo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat Moments uses the same WeChat install check as the plain WeChat row.
                if (DetermineInstallNew.getDetermineInstall().isWeixinAvilible(context)) {
                    Help.getHelp().share(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.WEIXIN_CIRCLE);
                    dismiss();
                }else {
                    //未安装
                    ToastUtils.showShort("您还未安装微信，请先安装微信客户端");
                    dismiss();
                }

            }
        });
        Ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QZone uses the QQ install check.
                if (DetermineInstallNew.getDetermineInstall().isQQClientAvailable(context)) {
                    Help.getHelp().share(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.QZONE);
                    dismiss();
                }else {
                    //未安装
                    ToastUtils.showShort("您还未安装QQ，请先安装QQ客户端");
                    dismiss();
                }

            }
        });
        Txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.update();
        return mPopupWindow;
    }

    //分享 分享渠道选择栏
    public PopupWindow PwShare1(final Context context, final String srcThumb, final String shareTitle,
                               final String shareDescription, final String img) {
        // Same picker as PwShare, but the image is a String passed to Help.share1. Some
        // missing-client messages use a plain Toast with the given context instead of ToastUtils.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pw_share, null);
        AutoUtils.autoSize(contentView);

        TextView Txt_cancel = (TextView) contentView.findViewById(R.id.Txt_cancel);
        LinearLayout Ll_wechat = (LinearLayout) contentView.findViewById(R.id.Ll_wechat);
        LinearLayout Ll_qq = (LinearLayout) contentView.findViewById(R.id.Ll_qq);
        LinearLayout Ll_sina = (LinearLayout) contentView.findViewById(R.id.Ll_sina);
        LinearLayout Ll_wechatCollo = (LinearLayout) contentView.findViewById(R.id.Ll_wechatCollo);
        LinearLayout Ll_qzone = (LinearLayout) contentView.findViewById(R.id.Ll_qzone);
        Ll_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isWeixinAvilible(context)) {
                    Help.getHelp().share1(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.WEIXIN);
                    dismiss();
                }
                else {
                    //未安装
                    Toast.makeText(context,"您还未安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });
        Ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isQQClientAvailable(context)) {
                    Help.getHelp().share1(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.QQ);
                    dismiss();
                }else {
                    //未安装
                    Toast.makeText(context,"您还未安装QQ，请先安装QQ客户端",Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });
        Ll_sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isSinaClientAvailable(context)) {
                    Help.getHelp().share1(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.SINA);
                    dismiss();
                }else {
                    Toast.makeText(context,"您还未安装新浪微博，请先安装新浪微博客户端",Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });
        Ll_wechatCollo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isWeixinAvilible(context)) {
                    Help.getHelp().share1(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.WEIXIN_CIRCLE);
                    dismiss();
                }else {
                    //未安装
                    ToastUtils.showShort("您还未安装微信，请先安装微信客户端");
                    dismiss();
                }

            }
        });
        Ll_qzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DetermineInstallNew.getDetermineInstall().isQQClientAvailable(context)) {
                    Help.getHelp().share1(context, srcThumb, shareTitle, shareDescription, img, SHARE_MEDIA.QZONE);
                    dismiss();
                }else {
                    //未安装
                    ToastUtils.showShort("您还未安装QQ，请先安装QQ客户端");
                    dismiss();
                }

            }
        });
        Txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopupWindow.update();
        return mPopupWindow;
    }


    /**
     * Popup window dismiss
     */
    public void dismiss() {
        // Guards calls made before any builder has run.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 拨号后的通知回调
     */
    public interface send_notify {
        /**
         * Receives the number that was put into the ACTION_CALL intent.
         */
        void call(String content);
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setSend_notify(send_notify send_notify) {
        mSend_notify = send_notify;
    }

    /**
     * Callback for the account-deletion confirm and for cancelling a type-0 dial prompt.
     */
    public interface cancel {
        void cancel();
    }

    public void setCancel(cancel cancel) {
        this.mCancel = cancel;
    }

    @Override
    public void bind(HomePagerBeanNew.ListsBean model, ViewHolder holder, int position, int viewType) {
        // Each row shows only the item's name.
        holder.setText(R.id.tv_completeset,model.getName());
    }

    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int viewType) {
        // Relies on mContext and mDataBeanArrayList from the latest PwHomePager call; position
        // indexes that copied list, so it must match the adapter's rows.
        Intent intent = new Intent(mContext, NewLabesHtml_ActivityNew.class);
        intent.putExtra("Url", mDataBeanArrayList.get(position).getUrl());
        mContext.startActivity(intent);
    }

    /**
     * Long clicks and follow status changes are not handled.
     */
    @Override
    public void onBindItemLongClick(View v, ViewHolder holder, int position, int viewType) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int viewType) {

    }
}
