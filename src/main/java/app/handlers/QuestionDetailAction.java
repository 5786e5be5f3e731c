/*
 * Navigation action that carries a question title from the question list to its detail screen. The
 * destination id is fixed at construction. The title is packed into a fresh Bundle under the key
 * questionTitle each time the bundle is requested.
 */
package app.handlers;

import android.os.Bundle;

import com.solrotor.jlpt.n4.R;

public final class QuestionDetailAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final String questionTitle;

    public QuestionDetailAction(String questionTitle) {
        this.questionTitle = questionTitle;
        this.actionId = R.id.action_h1QuestionList_to_h1QuestionDetail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("questionTitle", this.questionTitle);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * Equality and hashing use only the title, since the action id is the same for every instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof QuestionDetailAction && kotlin.jvm.internal.Intrinsics.areEqual(this.questionTitle, ((QuestionDetailAction) obj).questionTitle);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when the title is null.
        return this.questionTitle.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionH1QuestionListToH1QuestionDetail(questionTitle=").append(this.questionTitle).append(')').toString();
    }
}
