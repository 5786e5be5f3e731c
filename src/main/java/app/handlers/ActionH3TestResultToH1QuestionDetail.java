/*
 * Navigation action from the test result screen to question detail, carrying a single
 * questionTitle argument in its Bundle. The action id is fixed to the generated resource id.
 * Equality, hashing and the string form depend only on the title.
 */
package app.handlers;

import android.os.Bundle;

import com.solrotor.jlpt.n4.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionH3TestResultToH1QuestionDetail implements NavDirections {
    public final String questionTitle;
    public final int actionId;

    public ActionH3TestResultToH1QuestionDetail(final String questionTitle) {
        this.questionTitle = questionTitle;
        // Every instance gets the same id, so equals and hashCode can leave it out.
        this.actionId = R.id.action_h3TestResult_to_h1QuestionDetail;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // A new Bundle is built on each call, holding only the title under the key questionTitle.
        result.putString("questionTitle", this.questionTitle);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public String toString() {
        // The builder is started with the class-name prefix literal; the title and a closing
        // parenthesis are appended after it.
        final StringBuilder builder = new StringBuilder("ActionH3TestResultToH1QuestionDetail(questionTitle=");
        builder.append(this.questionTitle);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        return this.questionTitle.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionH3TestResultToH1QuestionDetail)) {
            return false;
        } else {
            ActionH3TestResultToH1QuestionDetail other = (ActionH3TestResultToH1QuestionDetail) object;
            // Objects.equals makes two null titles compare as equal.
            if (!Objects.equals(this.questionTitle, other.questionTitle)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
