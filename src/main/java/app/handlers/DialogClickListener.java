/*
 * A dialog button listener with two shared instances, one per screen; both branches of onClick do
 * nothing, so kind only tells the two instances apart.
 */
package app.handlers;

import android.content.DialogInterface;

/**
 * 共用的對話框按鈕監聽器，不做任何處理
 * 不需要每次宣告
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for questionInstance and 1 for favInstance; any nonzero value takes the else branch.
     */
    public final int kind;

    public static final DialogClickListener questionInstance = new DialogClickListener(0);
    public static final DialogClickListener favInstance = new DialogClickListener(1);

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog,int which) {
        if (kind == 0) {
            // 題目詳細頁的對話框：只關閉
        }
        else {
            // 收藏句子頁的對話框：只關閉
        }
    }
}
