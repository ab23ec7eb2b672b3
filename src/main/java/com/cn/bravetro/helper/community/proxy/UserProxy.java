/*
 * Wraps Bmob calls for sign-up, login, counting and listing fans and followed users, counting
 * records whose parent is a user, and adding a followed user. Each call passes the stored Context
 * and a new adapter built around this proxy; the adapter later reads the matching listener field.
 * A result goes to whichever listener is set when the response arrives, and overlapping calls of
 * one kind report to that single listener with nothing telling them apart.
 */
package com.cn.bravetro.helper.community.proxy;

import android.content.Context;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.model.AddRelationOp;
import cn.bmob.v3.model.Pointer;
import com.cn.bravetro.helper.community.model.BaseRecord;
import com.cn.bravetro.helper.community.model.ProfileRecord;

/**
 * Description：User代理类
 *
 */
public final class UserProxy {

    Context context;

    /**
     * Package-private so the adapters can read them directly; a field left null makes the matching
     * adapter log and drop the result.
     */
    SignupListener signupListener;
    LoginListener loginListener;
    PaoPaoCountListener paoPaoCountListener;
    UserInfoListener userInfoListener;

    FansCountListener fansCountListener;
    FocusCountListener focusCountListener;

    UserEventListener userEventListener;
    FansListListener fansListListener;
    FocusListListener focusListListener;

    public UserProxy(Context context) {
        this.context = context;
    }

    /**
     * 获取用户的粉丝数量
     *
     * @param user
     */
    public void queryFansCount(BaseRecord user) {
        // Restricts the query to records held in the fans relation of the given user, so the count
        // is that user's fans; queryFans reads the same relation.
        BmobQuery<BaseRecord> query = new BmobQuery<BaseRecord>();
        query.whereRelatedTo("fans", new Pointer(user));
        // Only the number comes back, through FansCountAdapter.onCode, not the records.
        query.count(context, BaseRecord.class, new FansCountAdapter(this));
    }

    /**
     * 获取粉丝列表
     *
     * @param user
     */
    public void queryFans(BaseRecord user) {
        BmobQuery<BaseRecord> query = new BmobQuery<BaseRecord>();
        query.whereRelatedTo("fans", new Pointer(user));
        query.findObjects(context, new FansListAdapter(this));
    }
    public void setFansListListener(FansListListener listener) {
        this.fansListListener = listener;
    }
    public void setFansCountListener(FansCountListener listener) {
        this.fansCountListener = listener;
    }

    /**
     * 获取关注列表
     * @param user
     */
    public void queryFocus(BaseRecord user) {
        BmobQuery<BaseRecord> query = new BmobQuery<BaseRecord>();
        // The focus relation is the user's cover field, the one updateUser adds to.
        query.whereRelatedTo("cover", new Pointer(user));
        query.findObjects(context, new FocusListAdapter(this));
    }

    /**
     * 注册监听
     * @param listener
     */
    public void setFocusListListener(FocusListListener listener) {
        this.focusListListener = listener;
    }

    /**
     * 获取用户关注数量
     *
     * @param user
     */
    public void queryFocusCount(BaseRecord user) {
        BmobQuery<BaseRecord> query = new BmobQuery<BaseRecord>();
        query.whereRelatedTo("cover", new Pointer(user));
        query.count(context, BaseRecord.class, new FocusCountAdapter(this));
    }

    public void setFocusCountListener(FocusCountListener focusCountListener) {
        this.focusCountListener = focusCountListener;
    }

    /**
     * 根据用户的objectId，获取用户所具有的泡泡数量
     */
    public void queryUser(String userId) {
        BmobQuery<ProfileRecord> query = new BmobQuery<ProfileRecord>();
        // Counts the posts whose author (the "parent" pointer) has the given objectId; the number,
        // not a user, goes to paoPaoCountListener.
        query.whereEqualTo("parent", userId);
        query.count(context, ProfileRecord.class, new PaoPaoCountAdapter(this));
    }

    public void setPaoPaoCountListener(PaoPaoCountListener paoPaoCountListener) {
        this.paoPaoCountListener = paoPaoCountListener;
    }

    public void  setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    /**
     * 登陆
     */
    public void   login(String username, String password) {
        // A fresh record carrying only the credentials; login sends them, and the adapter reports
        // success or the failure code and message.
        BaseRecord user = new BaseRecord();
        user.setUsername(username);
        user.setPassword(password);
        user.login(context, new LoginAdapter(this));
    }

    public void setSignupListener(SignupListener signupListener) {
        this.signupListener = signupListener;
    }
    /**
     * 注册
     *
     * @param username
     * @param password
     */
    public void signUp(String username, String password) {
        BaseRecord user = new BaseRecord();
        user.setPassword(password);
        // The username fills objectId, username and description, so signing up "alice" yields a
        // record whose id, name and description are all "alice".
        user.setObjectId(username);
        user.setUsername(username);
        user.setDescription(username);
        user.signUp(context, new SignupAdapter(this));
    }
    public void setUserInfoListener(UserInfoListener userInfoListener) {
        this.userInfoListener = userInfoListener;
    }

    /**
     * Adds the given user to the cover relation of the user that BmobUser.readCurrentUser returns.
     */
    public void updateUser(BaseRecord user) {
        //在此处修改用户的成员变量东西
        BaseRecord currentUser = BmobUser.readCurrentUser(context, BaseRecord.class);

        //====启用关系添加====
        AddRelationOp relation = new AddRelationOp();
        // AddRelationOp appends to the relation rather than replacing it, so earlier followed
        // users stay.
        relation.addObject(user);
        currentUser.setCover(relation);
        // The update result is handled by UpdateAdapter, which receives both the followed user and
        // the current user.
        currentUser.update(context, new UpdateAdapter(this, user, currentUser));
    }
}
