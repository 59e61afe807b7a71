/*
 * Builds the account page: a header with avatar, name, certification text and up to eight labels,
 * plus two RecyclerView menus whose rows open other screens. All network traffic goes through the
 * inherited presenter: each request first sets the shared Url and diffType fields, and both reType
 * and success branch on diffType, so those two fields must be set before presenter.request is
 * called. Each resume fetches the user profile. That response fills the status fields that click
 * handlers read later, rebuilds both menus, caches values in SharedUtil, and then chains a
 * platform request that stores the service phone. Avatar upload and two DELETE requests feed the
 * same callbacks.
 */
package com.belrotra.huisou.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.belrotra.huisou.R;
import com.belrotra.huisou.activity.NewBeCollected_ActivityNew;
import com.belrotra.huisou.activity.NewCollect_ActivityNew;
import com.belrotra.huisou.activity.NewCompanyDetails_ActivityNew;
import com.belrotra.huisou.activity.NewLabesHtml_ActivityNew;
import com.belrotra.huisou.activity.NewMemberCertification_ActivityNew;
import com.belrotra.huisou.activity.NewMemberInformation_ActivityNew;
import com.belrotra.huisou.activity.NewMyLine_ActivityNew;
import com.belrotra.huisou.activity.NewMyProposal_ActivityNew;
import com.belrotra.huisou.activity.OnThePlatform_ActivityNew;
import com.belrotra.huisou.activity.StationInformation_ActivityNew;
import com.belrotra.huisou.base.BaseFragment;
import com.belrotra.huisou.eventmodel.BaseEventBenNew;
import com.belrotra.huisou.eventmodel.IsLoginNew;
import com.belrotra.huisou.model.MineListModelNew;
import com.belrotra.huisou.model.UserBeanNew;
import com.belrotra.huisou.tools.Imag_PromptNew;
import com.belrotra.huisou.tools.PW_PromptNew;
import com.belrotra.huisou.tools.RoundImageViewNew;
import com.belrotra.huisou.util.ChartNew;
import com.belrotra.network.SharedUtil;
import com.belrotra.network.adapter.CommonAdapter;
import com.belrotra.network.adapter.RyItem;
import com.belrotra.network.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the row binder for both lists: bind and onBindItemClick receive an item type of 1 or
 * 2, matching the type each list was given in RyItem.boundControl, which tells which menu the row
 * belongs to.
 */
public class Mine_FragmentNew extends BaseFragment<UserBeanNew, Nullable> implements RyItem.BindAdapter<MineListModelNew> {

    @BindView(R.id.Img_head)
    RoundImageViewNew mImgHead;
    @BindView(R.id.Txt_companyname)
    TextView mTxtCompanyname;
    @BindView(R.id.Txt_approve)
    TextView mTxtApprove;
    @BindView(R.id.Txt_mycollect)
    TextView mTxtMycollect;
    @BindView(R.id.Txt_bycollect)
    TextView mTxtBycollect;
    @BindView(R.id.Rcv_recycwap)
    RecyclerView mRcvRecycwap;
    @BindView(R.id.Rcv_recycwaptwwo)
    RecyclerView mRcvRecycwaptwwo;
    @BindView(R.id.Txt_approveType)
    TextView mTxtApproveType;
    /**
     * Kept from ButterKnife.bind so that onDestroyView can release the view bindings.
     */
    private Unbinder unbind;
    @BindView(R.id.Ll_approveType)
    LinearLayout mLlApproveType;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;
    @BindView(R.id.tv_label5)
    TextView mTvLabel5;
    @BindView(R.id.tv_label6)
    TextView mTvLabel6;
    @BindView(R.id.tv_label7)
    TextView mTvLabel7;
    @BindView(R.id.tv_label8)
    TextView mTvLabel8;
    @BindView(R.id.Rl_bycollect)
    RelativeLayout mRlBycollect;
    /**
     * Adapters returned by boundControl; setdata calls notifyDataSetChanged on both after
     * rebuilding the backing lists.
     */
    CommonAdapter<MineListModelNew> commonAdapter_list;
    CommonAdapter<MineListModelNew> commonAdapter_listtwo;
    RyItem<MineListModelNew> ryItem;
    private ArrayList<Integer> arrayClick = new ArrayList<>();
    private ArrayList<Integer> arrayClickTwo = new ArrayList<>();
    /**
     * Backing list of the first menu; bind compares the row index with its size to hide the
     * divider on the last row.
     */
    ArrayList<MineListModelNew> arrayMe;
    ArrayList<MineListModelNew> arrayMeTwo;
    private List<LocalMedia> selectList = new ArrayList<>();
    private String picturePath;
    private UserBeanNew mUserBean;
    /**
     * Status codes parsed from the profile in success. They start at 0 and fall back to 0 when the
     * profile field is empty, so until a response arrives every status-gated row takes the branch
     * for neither 100 nor 101.
     */
    private int mAuth_type = 0;
    private int mAuth_status = 0;
    private int mType;
    /**
     * An empty string here gates three things: the collected-by row, the approve-box click and the
     * header background.
     */
    private String has_been_platform_authenticated_tips = "";
    private String Company_id = "";
    private int getPurchase_platform_auth_count;
    private int has_been_authenticated;
    private int mIsRenZhen;
    /**
     * Stays null until the platform request (diffType 4) succeeds; the support-call row and the
     * approve box both hand it to the phone dialog.
     */
    private String Phone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, which passes the bound RecyclerViews to boundControl.
        unbind = ButterKnife.bind(this, inflate);
        initView();
        return inflate;
    }

    private void initView() {
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        arrayMe = new ArrayList<>();
        arrayMeTwo = new ArrayList<>();
        // Registered here and unregistered in onDestroyView, so the subscription lasts exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        // The type arguments 1 and 2 are what bind and onBindItemClick later receive to tell the
        // two lists apart.
        commonAdapter_list = ryItem.boundControl(arrayClick, commonAdapter_list, 1, arrayMe, mRcvRecycwap, getActivity(), false, R.layout.item_minelist, 1, 1);
        commonAdapter_listtwo = ryItem.boundControl(arrayClickTwo, commonAdapter_listtwo, 2, arrayMeTwo, mRcvRecycwaptwwo, getActivity(), false, R.layout.item_minelist, 1, 1);
        // The cancel callback registered on the shared prompt singleton sends the logoff request;
        // the close-account click only opens that prompt.
        PW_PromptNew.getPW_prompt().setCancel(new PW_PromptNew.cancel() {
            @Override
            public void cancel() {
                logoff();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the header and menus after the user returns from
        // any of the screens opened here.
        get_user();
    }


    private void get_user() {
        // diffType 0 maps to GET in reType and to the profile branch in success.
        Url = "user";
        diffType = 0;
        presenter.request();
    }

    private void authorizationscurrent() {
        // diffType 2 maps to DELETE; its success shows a toast and posts IsLoginNew(false).
        Url = "authorizations/current";
        diffType = 2;
        presenter.request();
    }

    private void logoff() {
        Url = "logoff";
        // Shares diffType 2 with authorizationscurrent, so the response is handled identically.
        diffType = 2;
        presenter.request();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbind.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void bind(MineListModelNew msn, ViewHolder holder, int index, int item_type) {
        // Both branches bind the same fields and differ only in which list's size marks the last
        // row; with five rows in arrayMe, index 4 hides mine_vie and indexes 0 to 3 show it.
        if (item_type == 1) {
            holder.setImageResource(R.id.Img_ico, msn.getImg());
            holder.setText(R.id.Txt_title, msn.getTitle());
            if (index == arrayMe.size() - 1) {
                holder.getView(R.id.mine_vie).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.mine_vie).setVisibility(View.VISIBLE);
            }
        } else if (item_type == 2) {
            holder.setImageResource(R.id.Img_ico, msn.getImg());
            holder.setText(R.id.Txt_title, msn.getTitle());
            if (index == arrayMeTwo.size() - 1) {
                holder.getView(R.id.mine_vie).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.mine_vie).setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onBindItemClick(View v, ViewHolder holder, int index, int type) {
        // First-list positions follow the order in which setDataList copies entries from
        // ChartNew.mineimgone, so reordering that array changes what each index opens.
        if (type == 1) {
            if (index == 0) {
                Intent intent = new Intent(getActivity(), NewMemberInformation_ActivityNew.class);
                intent.putExtra("User", mUserBean);
                Jumstart(intent);
            } else if (index == 1) {
                // Status 101 opens certification with type 1, status 100 only shows a toast, and
                // any other value, including the initial 0, opens it with type 0; the
                // Ll_mineidentification click repeats this branch.
                if (mAuth_status == 101) {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 1);
                    Jumstart(intent);
                } else if (mAuth_status == 100) {
                    Toast.makeText(getActivity(), "信息审核中", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 0);
                    Jumstart(intent);
                }
            } else if (index == 2) {
                if (mAuth_status == 101) {
                    // StringUtils.isSpace is true for null, empty or whitespace-only text, so a
                    // missing company id leads to the station information screen instead of
                    // company details.
                    if (StringUtils.isSpace(Company_id)) {
                        Jumstart(StationInformation_ActivityNew.class);
                    } else {
                        Intent intent = new Intent(getActivity(), NewCompanyDetails_ActivityNew.class);
                        intent.putExtra("company_id", Company_id);
                        Jumstart(intent);
                    }
                } else {
                    Toast.makeText(getActivity(), "请先进行认证", Toast.LENGTH_SHORT).show();
                }

            } else if (index == 3) {
                if (mAuth_status == 101) {
                    Intent intent = new Intent(getActivity(), NewMyLine_ActivityNew.class);
                    intent.putExtra("company_id", Company_id);
                    Jumstart(intent);
                } else {
                    Toast.makeText(getActivity(), "请先进行认证", Toast.LENGTH_SHORT).show();
                }

            } else if (index == 4) {
                // This row exists only when setdata gave the first list its full length.
                if (!"".equals(has_been_platform_authenticated_tips)) {
                    Jumstart(NewBeCollected_ActivityNew.class);
                } else {
                    Toast.makeText(getActivity(), "请先进行平台认证", Toast.LENGTH_SHORT).show();

                }
            }
        } else if (type == 2) {
            // Second-list positions: 0 opens the platform screen, 1 and 4 both open the proposal
            // screen, 2 opens the phone dialog, and any other index does nothing.
            if (index == 0) {
                Jumstart(OnThePlatform_ActivityNew.class);
            } else if (index == 4) {
                Jumstart(NewMyProposal_ActivityNew.class);
            } else if (index == 1) {
                Jumstart(NewMyProposal_ActivityNew.class);
            } else if (index == 2) {

                PW_PromptNew.getPW_prompt().PwPhoneCall(mLlApproveType, "客服电话：", Phone, 1);
            }
        }
    }


    @OnClick({R.id.Ll_approveType, R.id.Txt_withdraw_account, R.id.rl_mycollect, R.id.Rl_bycollect, R.id.Ll_mineidentification, R.id.tv_close_account, R.id.ly_mine_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Ll_approveType:
                if (!"".equals(has_been_platform_authenticated_tips)) {
                    // For example, a purchase count of 2 produces a toast ending in "2年".
                    Toast.makeText(getActivity(), "您的平台认证为" + getPurchase_platform_auth_count + "年", Toast.LENGTH_SHORT).show();
                } else {
                    PW_PromptNew.getPW_prompt().PwPhoneCall(mLlApproveType, "客服电话：", Phone, 1);
                }
                break;


            case R.id.Txt_withdraw_account:  //注销
                // Sends DELETE authorizations/current; success then reports the user as logged
                // out.
                authorizationscurrent();
                break;
            case R.id.rl_mycollect:   //我的收藏
                Jumstart(NewCollect_ActivityNew.class);
                break;
            case R.id.Rl_bycollect:  //我的被收藏
                Jumstart(NewBeCollected_ActivityNew.class);
                break;

            case R.id.Ll_mineidentification:  //认证
                if (mAuth_status == 101) {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 1);
                    Jumstart(intent);
                } else if (mAuth_status == 100) {
                    Toast.makeText(getActivity(), "信息审核中", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), NewMemberCertification_ActivityNew.class);
                    intent.putExtra("type", 0);
                    Jumstart(intent);
                }
                break;
            case R.id.tv_close_account:   //关闭
                // Only opens the confirmation prompt; the logoff request itself is issued from the
                // callback registered in initView.
                PW_PromptNew.getPW_prompt().Pwcancel(mLlApproveType);
                break;
            case R.id.ly_mine_privacy:
                Intent intent = new Intent(getActivity(), NewLabesHtml_ActivityNew.class);
                // Loads a page bundled in the app's assets through the HTML activity.
                intent.putExtra("Url", "file:///android_asset/user.html");
                Jumstart(intent);
                break;

        }
    }

    @Override
    public String reType() {
        // Maps diffType to the HTTP verb: 0 and 4 give GET, 2 gives DELETE, and 1, 3 and any other
        // value give POST.
        if (diffType == 0 || diffType == 4) {
            return "get";
        } else if (diffType == 1) {
            return "post";
        } else if (diffType == 2) {
            return "delete";
        } else if (diffType == 3) {
            return "post";
        } else {
            return "post";
        }
    }

    @Override
    public Class classType() {
        // Every response is parsed as UserBeanNew, including the platform and upload responses,
        // which is why the service phone is read from this bean.
        return UserBeanNew.class;
    }

    @Override
    public String getFile() {
        // Null until an image is picked in onActivityResult.
        return picturePath;
    }

    @Override
    public void success(UserBeanNew t) {
        super.success(t);
        // Branches on whichever diffType the most recent request set, so a reply is interpreted
        // according to the latest request rather than the one that produced it.
        if (diffType == 0) {
            // Any exception thrown in this block skips every remaining step, including the chained
            // platform request, without user feedback.
            try {
                SharedUtil.saveBoolean("IsReuo", true);
                SharedUtil.saveInt("Jpush_num", t.getNotification_count());
                EventBus.getDefault().post(new BaseEventBenNew("Jpush", "增加"));
                has_been_platform_authenticated_tips = t.getHas_been_platform_authenticated_tips();
                if (!ObjectUtils.isEmpty(t.getAuth_type())) {
                    // Numeric fields may arrive as decimal text. For example, "101.0" parses to
                    // 101.0 and is cast to 101.
                    mAuth_type = (int) Double.parseDouble(t.getAuth_type().toString());
                } else {
                    mAuth_type = 0;
                }

                if (!ObjectUtils.isEmpty(t.getAuth_status())) {
                    mAuth_status = (int) Double.parseDouble(t.getAuth_status().toString());
                } else {
                    mAuth_status = 0;
                }
                if (!ObjectUtils.isEmpty(t.getType())) {
                    mType = (int) Double.parseDouble(t.getType().toString());
                } else {
                    mType = 0;
                }

                Company_id = t.getCompany_id();
                has_been_authenticated = t.getHas_been_authenticated();
                // Both fields receive the same value.
                mIsRenZhen = t.getHas_been_authenticated();
                getPurchase_platform_auth_count = t.getPurchase_platform_auth_count();

                mTxtMycollect.setText(t.getCollection_count() + "");
                // The null check avoids a crash if the views have been unbound when the response
                // arrives.
                if (mTxtBycollect != null) {
                    mTxtBycollect.setText(t.getBe_collection_count() + "");
                }
                setHeadData(t);
                // Must run after the fields above are parsed, because setdata reads mType,
                // mAuth_status and has_been_authenticated.
                setdata();
                SharedUtil.saveString("avatar", t.getAvatar() + "");
                SharedUtil.saveString("company_name", t.getCompany_name() + "");
                SharedUtil.saveString("name", t.getName());

                SharedUtil.saveInt("type", mType);

                // Cached values default to 100 when the field is empty, unlike the in-memory
                // fields, which default to 0.
                if (!ObjectUtils.isEmpty(t.getAuth_type())) {
                    SharedUtil.saveInt("auth_type", (int) Double.parseDouble(t.getAuth_type().toString()));
                } else {
                    SharedUtil.saveInt("auth_type", 100);
                }

                if (!ObjectUtils.isEmpty(t.getAuth_status())) {
                    SharedUtil.saveInt("auth_status", (int) Double.parseDouble(t.getAuth_status().toString()));
                } else {
                    SharedUtil.saveInt("auth_status", 100);
                }
                mUserBean = t;

                // The chained request overwrites Url and diffType, so it is issued only after the
                // profile has been fully processed.
                Url = "platform";
                diffType = 4;
                presenter.request();
            } catch (Exception e) {

            }
        } else if (diffType == 2) {
            Toast.makeText(getActivity(), "请登录后使用", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new IsLoginNew(false));
        } else if (diffType == 4) {
            // Cached for other screens and kept in Phone for the dialogs here.
            SharedUtil.saveString("ServicePhone", t.getService_tel());
            Phone = t.getService_tel();
        } else {
            // Reached for diffType 1 (avatar upload) and 3; these only log.
            Log.e("TAG", "success:图片接收成功 ");
        }
    }


    private void setHeadData(UserBeanNew t) {
        if (t.getAvatar() != null) {
            Imag_PromptNew.getImagPrompt().glideIv(getActivity(), t.getAvatar(), mImgHead);
        }

        if (mTxtCompanyname != null) {
            mTxtCompanyname.setText(t.getName());
        }


        // Certification text is set only for these combinations; any other type or authentication
        // value leaves the previous text.
        if (mType == 100) {
            if (has_been_authenticated == 100) {
                mTxtApprove.setText("未认证");
            } else if (has_been_authenticated == 101) {
                mTxtApprove.setText("专线认证");
            }
            if (!"".equals(has_been_platform_authenticated_tips)) {
                mLlApproveType.setBackgroundResource(R.drawable.bg_minelv);
            }
        } else if (mType == 101) {
            if (has_been_authenticated == 100) {
                mTxtApprove.setText("未认证");
            } else if (has_been_authenticated == 101) {
                if (mAuth_type == 100) {
                    mTxtApprove.setText("个人认证");
                } else if (mAuth_type == 101) {
                    mTxtApprove.setText("企业认证");
                } else {
                    mTxtApprove.setText("三方认证");
                }
            }
        }


        // All eight labels are hidden first so that labels from an earlier response disappear. The
        // loop then shows one per entry: three labels make labels 1 to 3 visible, and with ten
        // labels entries 8 and 9 are ignored.
        mTvLabel1.setVisibility(View.GONE);
        mTvLabel2.setVisibility(View.GONE);
        mTvLabel3.setVisibility(View.GONE);

        mTvLabel4.setVisibility(View.GONE);
        mTvLabel5.setVisibility(View.GONE);
        mTvLabel6.setVisibility(View.GONE);
        mTvLabel7.setVisibility(View.GONE);
        mTvLabel8.setVisibility(View.GONE);
        if (!ObjectUtils.isEmpty(t.getLabels())) {
            for (int i = 0; i < t.getLabels().size(); i++) {
                if (i == 0) {
                    mTvLabel1.setVisibility(View.VISIBLE);
                    mTvLabel1.setText(t.getLabels().get(i));
                } else if (i == 1) {
                    mTvLabel2.setVisibility(View.VISIBLE);
                    mTvLabel2.setText(t.getLabels().get(i));
                } else if (i == 2) {
                    mTvLabel3.setVisibility(View.VISIBLE);
                    mTvLabel3.setText(t.getLabels().get(i));

                } else if (i == 3) {
                    mTvLabel4.setVisibility(View.VISIBLE);
                    mTvLabel4.setText(t.getLabels().get(i));

                } else if (i == 4) {
                    mTvLabel5.setVisibility(View.VISIBLE);
                    mTvLabel5.setText(t.getLabels().get(i));

                } else if (i == 5) {
                    mTvLabel6.setVisibility(View.VISIBLE);
                    mTvLabel6.setText(t.getLabels().get(i));

                } else if (i == 6) {
                    mTvLabel7.setVisibility(View.VISIBLE);
                    mTvLabel7.setText(t.getLabels().get(i));

                } else if (i == 7) {
                    mTvLabel8.setVisibility(View.VISIBLE);
                    mTvLabel8.setText(t.getLabels().get(i));

                }
            }
        }
    }

    private void setdata() {
        // Cleared before refilling so repeated resumes do not append duplicate rows.
        arrayMe.clear();
        // For example, type 101 gives two rows. Type 100 with status 100 or unauthenticated gives
        // every entry but the last. Any other type leaves the first list empty.
        if (mType == 101) {
            mRlBycollect.setVisibility(View.GONE);
            mLlApproveType.setVisibility(View.GONE);
            setDataList(2);
        } else if (mType == 100) {
            mLlApproveType.setVisibility(View.VISIBLE);
            if (mAuth_status == 100 || has_been_authenticated == 100 ) {
                mRlBycollect.setVisibility(View.GONE);
                setDataList(ChartNew.mineimgone.length - 1);
            } else {
                mRlBycollect.setVisibility(View.VISIBLE);
                setDataList(ChartNew.mineimgone.length);
            }
        }
        // The second list is always rebuilt in full from the parallel mineimgtwo and minetvtwo
        // arrays.
        arrayMeTwo.clear();
        for (int i = 0; i < ChartNew.mineimgtwo.length; i++) {
            MineListModelNew minemodel = new MineListModelNew();
            minemodel.setImg(ChartNew.mineimgtwo[i]);
            minemodel.setTitle(ChartNew.minetvtwo[i]);
            arrayMeTwo.add(minemodel);
        }
        commonAdapter_list.notifyDataSetChanged();
        commonAdapter_listtwo.notifyDataSetChanged();
    }

    //取前num项填入第一个列表
    private void setDataList(int num) {
        // num must not exceed the length of either mineimgone or minetvone.
        for (int i = 0; i < num; i++) {
            MineListModelNew minemodel = new MineListModelNew();
            minemodel.setImg(ChartNew.mineimgone[i]);
            minemodel.setTitle(ChartNew.minetvone[i]);
            arrayMe.add(minemodel);
        }
    }

    @Override
    public String getKey() {
        return "image";
    }

    @Override
    public String getHint() {
        // Shows one hint for the profile fetch and another for every other request.
        if (diffType == 0) {
            return "网络请求中";
        } else {
            return "资料验证中";
        }
    }

    @Override
    public void fail(UserBeanNew t) {
        super.fail(t);
        // Shows the server message; a failed DELETE still posts the logged-out event, just as
        // success does.
        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        if (diffType == 2) {
            EventBus.getDefault().post(new IsLoginNew(false));
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful result for the picture-selection request.
        if (getActivity().RESULT_OK == resultCode) {
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {
                selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used; its compressed path is shown as a preview
                // at once and then uploaded.
                Imag_PromptNew.getImagPrompt().glideIv(getActivity(), selectList.get(0).getCompressPath(), mImgHead);

                diffType = 1;
                Url = "images";
                // Sent alongside the file that getFile returns for the POST to images.
                hashMap.put("type", "avatar");
                picturePath = selectList.get(0).getCompressPath();
                presenter.requestFile();
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEventBenNew eventBen) {
        // The MainActivityNewNew event triggers a fresh profile fetch; other event types are
        // ignored.
        if (eventBen.type.equals("MainActivityNewNew")) {
            get_user();
        }
    }


    @Override
    public void onBindItemLongClick(View item, ViewHolder holder, int index, int type) {

    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int index, int viewId, int type) {

    }


}
