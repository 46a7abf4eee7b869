/*
 * Sets up or checks a security question and its answer, both kept through SPUtil. With static
 * isForget false, the user cycles through four preset strings and types an answer. The pair is
 * then stored and isHavePassword is set to true. With isForget true, the stored question is shown
 * and cannot be changed. A matching answer clears isHavePassword and moves on to
 * GesTureLockActivity.
 */
package flc.ast.activity;

import app.listener.ActivityClickListener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityConfidentialBinding;

import stark.common.basic.utils.SPUtil;

public class ConfidentialActivity extends BaseAc<ActivityConfidentialBinding> {

    /**
     * Chooses verify mode (true) or setup mode (false). It must be set before launch and is never
     * reset here.
     */
    public static boolean isForget;

    private String[] answerArr;
    /**
     * Index into answerArr of the string currently shown, kept between 0 and 3.
     */
    private int answerPos = 0;

    public static void backClick(ConfidentialActivity activity, View view) {
        activity.onBackClick(view);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_confidential;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mDataBinding.backView.setOnClickListener(new ActivityClickListener(this, 1));
        mDataBinding.setClickListener(this);

        answerArr = new String[]{
            getString(R.string.answer0),
            getString(R.string.answer1),
            getString(R.string.answer2),
            getString(R.string.answer3),
        };
        // In verify mode this default text is replaced by the stored question and the button is
        // disabled, so answerPos is not advanced.
        mDataBinding.actionView.setText(answerArr[answerPos]);
        if (isForget) {
            mDataBinding.label.setText(R.string.please_enter_answer);
            String myProblem = SPUtil.getString(mContext, "myProblem", "");
            mDataBinding.actionView.setText(myProblem);
            mDataBinding.actionView.setEnabled(false);
        } else {
            mDataBinding.label.setText(R.string.please_enter_the_answer);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.actionView:
                // Advances cyclically 0→1→2→3 and then back to 0; for example, a tap at 3 shows
                // answerArr[0] again.
                if (answerPos == 0) {
                    answerPos++;
                } else if (answerPos == 1) {
                    answerPos++;
                } else if (answerPos == 2) {
                    answerPos++;
                } else if (answerPos == 3) {
                    answerPos = 0;
                }
                mDataBinding.actionView.setText(answerArr[answerPos]);
                break;
            case R.id.confirmView:
                String inputStr = mDataBinding.inputEdit.getText().toString();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.showShort(getString(R.string.write_answer_hint));
                    return;
                }

                // The comparison is exact and case-sensitive. If nothing was stored, the empty
                // default never matches, because empty input was already rejected above.
                String answer = SPUtil.getString(mContext, "myAnswer", "");
                if (isForget) {
                    if (inputStr.equals(answer)) {
                        SPUtil.putBoolean(mContext, "isHavePassword", false);
                        startActivity(GesTureLockActivity.class);
                        finish();
                    } else {
                        mDataBinding.inputEdit.setText("");
                        ToastUtils.showShort(R.string.answer_is_incorrect);
                    }
                } else {
                    // The question saved is the one visible now, so a later verification shows the
                    // same text.
                    SPUtil.putString(mContext, "myProblem", answerArr[answerPos]);
                    SPUtil.putString(mContext, "myAnswer", inputStr);
                    SPUtil.putBoolean(mContext, "isHavePassword", true);
                    // When an album path is pending, setup continues straight into AlbumActivity.
                    if (!TextUtils.isEmpty(AlbumActivity.sFilePath)) {
                        startActivity(AlbumActivity.class);
                    }
                    finish();
                }
                break;
        }
    }
}
