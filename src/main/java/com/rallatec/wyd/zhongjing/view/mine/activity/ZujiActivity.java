/*
 * Shows one of three grouped lists, chosen by the integer intent extra "type" (1, 2 or 3, default
 * 1). Each outer row is a ZujiBean with a time header and a nested vertical list of its DataBean
 * entries. initData sets the title and asks the presenter for the matching data.
 * putList(JSONArray) refills the shared beans list and builds or refreshes the outer adapter
 * through the builder for the current type. Delete taps go to the presenter with that list's id
 * for the entry, and delSuccess asks for the same list again. The adapter is built once and type
 * never changes afterwards, so one builder serves the activity's whole life.
 */
package com.rallatec.wyd.zhongjing.view.mine.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.kit.GsonHelper;
import cn.droidlover.xdroidmvp.kit.bitmap.GlideUtils;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.recyclerview.CommonAdapter;
import cn.droidlover.xdroidmvp.recyclerview.ViewHolder;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.rallatec.wyd.zhongjing.R;
import com.rallatec.wyd.zhongjing.bean.mine.ZujiBean;
import com.rallatec.wyd.zhongjing.presenter.mine.ZujiPresenter;
import com.rallatec.wyd.zhongjing.view.orther.activity.ArticleActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.ProductDetailActivity;
import com.rallatec.wyd.zhongjing.view.orther.activity.VideoArticleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The generic parameter ties getP() to ZujiPresenter, whose get and del methods are the only
 * presenter calls made here.
 */
public class ZujiActivity extends XActivity<ZujiPresenter> {

    /**
     * Outer list, set by ZujiActivity_ViewBinding from R.id.zuji_rlv, which is why it can't be
     * private.
     */
    @BindView(R.id.zuji_rlv)
    XRecyclerView rlv;
    /**
     * Built by the first put*List call and reused after that; later calls only notify it, so the
     * layout and click wiring fixed when it was created stay for the activity's life.
     */
    private CommonAdapter adapter;
    /**
     * Holds the latest delete-confirmation popup; each delete tap replaces it, and the popup's
     * cancel and ok handlers dismiss whatever it holds when they run.
     */
    private PopupWindow popupWindow_del;
    /**
     * Backing list of the outer adapter, which keeps this reference; it is cleared and refilled in
     * place, never reassigned, so notifyDataSetChanged sees the new rows.
     */
    private List<ZujiBean> beans = new ArrayList<>();
    /**
     * List mode, read once in initData: 1 uses putList(), 2 uses putShoucangList(), 3 uses
     * putMyStudyList().
     */
    private int type;

    /**
     * This layout must supply both zuji_rlv and the zuji_clayout view that the delete popups use
     * as their anchor.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zuji;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBack();
        // A missing extra gives 1. Any value other than 1, 2 or 3 sets no title and requests
        // nothing, and a later putList(JSONArray) would then fill beans but build no adapter.
        type = getIntent().getIntExtra("type", 1);
        // The layout manager is set here, before any put*List method attaches an adapter.
        rlv.verticalLayoutManager(this);
        if (type == 1) {
            setTitle("我的足迹");
            getP().getZujiData();
        } else if (type == 2) {
            setTitle("我的收藏");
            getP().getScData();
        } else if (type == 3) {
            setTitle("我的学习");
            getP().getStudyData();
        }
    }

    /**
     * Supplies the presenter that getP() returns.
     */
    @Override
    public ZujiPresenter newP() {
        return new ZujiPresenter();
    }

    /**
     * Builds the list for type 3. The first call creates and attaches the outer adapter. Each
     * outer bind creates a fresh inner adapter over that row's getData(), so the nested entries
     * are rebuilt whenever the row is bound again.
     */
    private void putMyStudyList() {
        if (adapter == null) {
            // Outer rows use item_zuji, which holds a time header plus a nested list.
            adapter = new CommonAdapter<ZujiBean>(this, R.layout.item_zuji, beans) {
                @Override
                public void convert(ViewHolder holder, ZujiBean zujiBean) {
                    holder.setText(R.id.item_zuji_tv, zujiBean.getTime());
                    // This local shadows the rlv field: it is the nested list inside the row view.
                    XRecyclerView rlv = holder.getView(R.id.item_zuji_rlv);
                    rlv.verticalLayoutManager(ZujiActivity.this);
                    rlv.setAdapter(new CommonAdapter<ZujiBean.DataBean>(ZujiActivity.this, R.layout.item_zuji_v, zujiBean.getData()) {
                        @Override
                        public void convert(ViewHolder holder1, ZujiBean.DataBean dataBean) {
                            // The title comes from the first nonzero id in the order con, video,
                            // rem; when all three are zero, the title view is left as it was.
                            if (dataBean.getCon_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getCon_title());
                            } else if (dataBean.getVideo_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getVideo_title());
                            } else if (dataBean.getRem_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getRem_name());
                            }
                            // A null credit hides both the credit value and item_zuji_tv_jifen2;
                            // otherwise the credit is written as text.
                            if (dataBean.getCredit() != null)
                                holder1.setText(R.id.item_zuji_tv_jifen, dataBean.getCredit() + "");
                            else {
                                holder1.setVisible(R.id.item_zuji_tv_jifen, false);
                                holder1.setVisible(R.id.item_zuji_tv_jifen2, false);
                            }

                            holder1.setText(R.id.item_zuji_v_tv_view, dataBean.getViewnum() + "");
                            GlideUtils.loadRoundCircleImage(ZujiActivity.this, holder1.getView(R.id.item_zuji_articlelist_iv), dataBean.getCover());
                            holder1.setOnClickListener(R.id.item_zuji_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Navigation checks ids in the order con, rem, video, unlike
                                    // the title order. For example, an entry with video_id 5 and
                                    // rem_id 7 shows the video title but opens
                                    // ProductDetailActivity with rem_id 7.
                                    if (dataBean.getCon_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ArticleActivity.class).putInt("con_id", dataBean.getCon_id()).launch();
                                    } else if (dataBean.getRem_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ProductDetailActivity.class).putInt("rem_id", dataBean.getRem_id()).putString("title", dataBean.getRem_name()).launch();
                                    } else if (dataBean.getVideo_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(VideoArticleActivity.class).putInt("video_id", dataBean.getVideo_id()).launch();
                                    }
                                }
                            });
                            holder1.setOnClickListener(R.id.item_zuji_iv_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Inflated without a parent because the view becomes the
                                    // popup's content. The label picks con, then video, then rem,
                                    // the same order as the row title.
                                    View conentView = LayoutInflater.from(ZujiActivity.this).inflate(R.layout.pop_del, null);
                                    ((TextView) conentView.findViewById(R.id.pop_del_tv)).setText(dataBean.getCon_id() != 0 ? dataBean.getCon_title() : dataBean.getVideo_id() != 0 ? dataBean.getVideo_title() : dataBean.getRem_name());
                                    conentView.findViewById(R.id.pop_del_tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Cancel only closes the popup; nothing is deleted.
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    conentView.findViewById(R.id.pop_del_tv_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Deletion uses stu_id, and the popup closes at once
                                            // without waiting for the result; the visible list
                                            // changes only after delSuccess reloads it.
                                            getP().delStudyData(dataBean.getStu_id());
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    // The popup is full-screen and focusable. The anchor view
                                    // zuji_clayout only supplies the window, and Gravity.CENTER
                                    // with zero offsets centres the content.
                                    popupWindow_del = new PopupWindow(conentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                                    popupWindow_del.showAtLocation((View) findViewById(R.id.zuji_clayout), Gravity.CENTER, 0, 0);
                                }
                            });
                            holder1.setOnClickListener(R.id.item_zuji_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dataBean.getCon_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ArticleActivity.class).putInt("con_id", dataBean.getCon_id()).launch();
                                    } else if (dataBean.getRem_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ProductDetailActivity.class).putInt("rem_id", dataBean.getRem_id()).putString("title", dataBean.getRem_name()).launch();
                                    } else if (dataBean.getVideo_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(VideoArticleActivity.class).putInt("video_id", dataBean.getVideo_id()).launch();
                                    }
                                }
                            });
                        }
                    });
                }
            };
            // The adapter is attached once; on later calls it already holds beans, so a notify is
            // enough.
            rlv.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }


    /**
     * Builds the list for type 2 in the same way as putMyStudyList, but with item_shoucang_v inner
     * rows.
     */
    private void putShoucangList() {
        if (adapter == null) {
            adapter = new CommonAdapter<ZujiBean>(this, R.layout.item_zuji, beans) {
                @Override
                public void convert(ViewHolder holder, ZujiBean zujiBean) {
                    holder.setText(R.id.item_zuji_tv, zujiBean.getTime());
                    XRecyclerView rlv = holder.getView(R.id.item_zuji_rlv);
                    rlv.verticalLayoutManager(ZujiActivity.this);
                    // Because of that layout, the view count goes to item_shoucang_v_view and taps
                    // are taken on item_shoucang_v_cl rather than item_zuji_clayout.
                    rlv.setAdapter(new CommonAdapter<ZujiBean.DataBean>(ZujiActivity.this, R.layout.item_shoucang_v, zujiBean.getData()) {
                        @Override
                        public void convert(ViewHolder holder1, ZujiBean.DataBean dataBean) {
                            if (dataBean.getCon_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getCon_title());
                            } else if (dataBean.getVideo_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getVideo_title());
                            } else if (dataBean.getRem_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getRem_name());
                            }
                            if (dataBean.getCredit() != null)
                                holder1.setText(R.id.item_zuji_tv_jifen, dataBean.getCredit() + "");
                            else {
                                holder1.setVisible(R.id.item_zuji_tv_jifen, false);
                                holder1.setVisible(R.id.item_zuji_tv_jifen2, false);
                            }

                            holder1.setText(R.id.item_shoucang_v_view, dataBean.getViewnum() + "");
                            GlideUtils.loadRoundCircleImage(ZujiActivity.this, holder1.getView(R.id.item_zuji_articlelist_iv), dataBean.getCover());

                            // Same con, rem, video navigation order as the other two modes.
                            holder1.setOnClickListener(R.id.item_shoucang_v_cl, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dataBean.getCon_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ArticleActivity.class).putInt("con_id", dataBean.getCon_id()).launch();
                                    } else if (dataBean.getRem_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ProductDetailActivity.class).putInt("rem_id", dataBean.getRem_id()).putString("title", dataBean.getRem_name()).launch();
                                    } else if (dataBean.getVideo_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(VideoArticleActivity.class).putInt("video_id", dataBean.getVideo_id()).launch();
                                    }
                                }
                            });
                            // Unlike the other two modes, delete here calls delScData with col_id
                            // straight away, with no confirmation popup.
                            holder1.setOnClickListener(R.id.item_zuji_iv_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    getP().delScData(dataBean.getCol_id());
                                }
                            });
                        }
                    });
                }
            };
            rlv.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }


    /**
     * Builds the list for type 1. It matches putMyStudyList except that a confirmed delete sends
     * foot_id to delZujiData.
     */
    private void putList() {
        if (adapter == null) {
            adapter = new CommonAdapter<ZujiBean>(this, R.layout.item_zuji, beans) {
                @Override
                public void convert(ViewHolder holder, ZujiBean zujiBean) {
                    holder.setText(R.id.item_zuji_tv, zujiBean.getTime());
                    XRecyclerView rlv = holder.getView(R.id.item_zuji_rlv);
                    rlv.verticalLayoutManager(ZujiActivity.this);
                    rlv.setAdapter(new CommonAdapter<ZujiBean.DataBean>(ZujiActivity.this, R.layout.item_zuji_v, zujiBean.getData()) {
                        @Override
                        public void convert(ViewHolder holder1, ZujiBean.DataBean dataBean) {
                            if (dataBean.getCon_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getCon_title());
                            } else if (dataBean.getVideo_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getVideo_title());
                            } else if (dataBean.getRem_id() != 0) {
                                holder1.setText(R.id.item_zuji_articlelist_tv_title, dataBean.getRem_name());
                            }
                            if (dataBean.getCredit() != null)
                                holder1.setText(R.id.item_zuji_tv_jifen, dataBean.getCredit() + "");
                            else {
                                holder1.setVisible(R.id.item_zuji_tv_jifen, false);
                                holder1.setVisible(R.id.item_zuji_tv_jifen2, false);
                            }

                            holder1.setText(R.id.item_zuji_v_tv_view, dataBean.getViewnum() + "");
                            GlideUtils.loadRoundCircleImage(ZujiActivity.this, holder1.getView(R.id.item_zuji_articlelist_iv), dataBean.getCover());
                            holder1.setOnClickListener(R.id.item_zuji_clayout, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (dataBean.getCon_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ArticleActivity.class).putInt("con_id", dataBean.getCon_id()).launch();
                                    } else if (dataBean.getRem_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(ProductDetailActivity.class).putInt("rem_id", dataBean.getRem_id()).putString("title", dataBean.getRem_name()).launch();
                                    } else if (dataBean.getVideo_id() != 0) {
                                        Router.newIntent(ZujiActivity.this).to(VideoArticleActivity.class).putInt("video_id", dataBean.getVideo_id()).launch();
                                    }
                                }
                            });
                            // Same confirmation popup as in putMyStudyList; only the delete call
                            // on ok differs.
                            holder1.setOnClickListener(R.id.item_zuji_iv_delete, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    View conentView = LayoutInflater.from(ZujiActivity.this).inflate(R.layout.pop_del, null);
                                    ((TextView) conentView.findViewById(R.id.pop_del_tv)).setText(dataBean.getCon_id() != 0 ? dataBean.getCon_title() : dataBean.getVideo_id() != 0 ? dataBean.getVideo_title() : dataBean.getRem_name());
                                    conentView.findViewById(R.id.pop_del_tv_cancel).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    conentView.findViewById(R.id.pop_del_tv_ok).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            getP().delZujiData(dataBean.getFoot_id());
                                            popupWindow_del.dismiss();
                                        }
                                    });
                                    popupWindow_del = new PopupWindow(conentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                                    popupWindow_del.showAtLocation((View) findViewById(R.id.zuji_clayout), Gravity.CENTER, 0, 0);
                                }
                            });
                        }
                    });
                }
            };
            rlv.setAdapter(adapter);
        } else
            adapter.notifyDataSetChanged();
    }

    /**
     * Receives the raw list. Each array element is turned back into JSON text with toString and
     * parsed by Gson into a ZujiBean. An empty array leaves beans empty and the list blank. If get
     * or fromJson throws, the exception propagates with beans holding only the rows parsed so far,
     * and no adapter call is made.
     */
    public void putList(JSONArray hostMessageArray) throws Exception {
        // Clearing first makes every call a full replacement, so reloading after a delete doesn't
        // duplicate rows.
        beans.clear();
        for (int i = 0; i < hostMessageArray.length(); i++) {
            ZujiBean zujiBean = GsonHelper.getGson().fromJson(hostMessageArray.get(i).toString(), ZujiBean.class);
            beans.add(zujiBean);
        }
        // Dispatch relies on type already having been read in initData.
        if (type == 1) {
            putList();
        } else if (type == 2) {
            putShoucangList();
        } else if (type == 3) {
            putMyStudyList();
        }
    }

    /**
     * Called after a delete. It refreshes by asking the presenter for the current mode's list
     * again, rather than by removing the row locally.
     */
    public void delSuccess() {
        if (type == 1) {
            getP().getZujiData();
        } else if (type == 2) {
            getP().getScData();
        } else if (type == 3) {
            getP().getStudyData();
        }

    }
}
