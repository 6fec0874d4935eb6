/*
 * Edits a single self-evaluation text for the user's resume. On start it asks the presenter for
 * the saved comment, and showCommentMsg stores the returned bean and fills the editor. The stored
 * bean decides what Save does: it adds a new comment when the bean is null and edits the existing
 * one otherwise. The Delete button in the title bar does nothing until a bean has been loaded.
 * Each of the three success callbacks shows a toast, sends a resume-change broadcast with code 11
 * and closes the screen.
 */
package com.raltatro.misky.ui.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltatro.misky.R;
import com.raltatro.misky.bean.CommentBean;
import com.raltatro.misky.ui.BaseActivity;
import com.raltatro.misky.ui.contract.SelfCommentContract;
import com.raltatro.misky.ui.presenter.SelfCommentPresenter;
import com.raltatro.misky.ui.view.widget.Editor;
import com.raltatro.misky.util.ToastUtil;

public class SelfCommentActivity extends BaseActivity<SelfCommentPresenter> implements SelfCommentContract.SelfCommentView {

    @Override
    protected int getLayout() {
        return R.layout.activity_self_comment;
    }

    @BindView(R.id.et_content)
    Editor etContent;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.txt_right)
    TextView txtRight;

    /**
     * Null until showCommentMsg delivers the saved comment, and reset to null after a delete;
     * whether it is set decides between edit and add on save.
     */
    private CommentBean bean;

    @Override
    protected void initEventAndData() {
        txtTitle.setText("自我评价");
        txtRight.setText("删除");
        mPresenter.getCommentDetail(token);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SelfCommentPresenter(this,this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick({R.id.txt_back,R.id.txt_save,R.id.txt_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_back:
                finish();
                break;
            case R.id.txt_save:
                // Whitespace-only input counts as empty, but the untrimmed text is what gets
                // saved.
                if(TextUtils.isEmpty(etContent.getText().trim())) {
                    ToastUtil.showErrorMsg("请先输入自我评价");
                    return;
                }
                if (bean == null) {
                    CommentBean newBean = new CommentBean();
                    newBean.content = etContent.getText();
                    mPresenter.addComment(newBean);
                }else{
                    bean.content = etContent.getText();
                    // Reuses the loaded bean, so the other values it holds from the server are
                    // sent back along with the new content.
                    mPresenter.editComment(token,bean);
                }
                break;
            case R.id.txt_right:
                if (bean != null) {
                    mPresenter.delComment(token);
                }
                break;
        }
    }

    @Override
    public void addCommentSuccess() {
        ToastUtil.showSuccessMsg("添加成功");
        mPresenter.getCommentDetail(token);
        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void showCommentMsg(CommentBean bean) {
        this.bean = bean;
        etContent.setText(bean.content);
    }

    @Override
    public void delSuccess() {
        ToastUtil.showSuccessMsg("删除成功");
        etContent.setText("");
        bean = null;
        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void editSuccess() {
        ToastUtil.showSuccessMsg("编辑成功");
        sendResumeChangeBroadcast(11);
        finish();
    }

    @Override
    public void errorMsg(String msg) {
        ToastUtil.showErrorMsg(msg);
    }

}
