/*
 * Navigation directions from the test list to the question detail screen. They carry one argument,
 * the question title, under the key "questionTitle". Two instances are equal when their titles are
 * equal.
 */
package app.handlers;

import android.os.Bundle;

import com.solrotor.jlpt.n4.R;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class TestListToQuestionDetailDirections implements NavDirections {
    public final String questionTitle;
    public final int actionId;

    public TestListToQuestionDetailDirections(final String questionTitle) {
        this.questionTitle = questionTitle;
        // Fixed for every instance, which is why equals and hashCode ignore it.
        this.actionId = R.id.action_h1TestList_to_h1QuestionDetail;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The key must match the one the detail screen reads its title from.
        result.putString("questionTitle", this.questionTitle);

        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestListToQuestionDetailDirections)) {
            return false;
        }

        TestListToQuestionDetailDirections that = (TestListToQuestionDetailDirections) other;
        // Only the title decides equality, so two directions with the same title count as the same
        // navigation.
        if (!Intrinsics.areEqual(this.questionTitle, that.questionTitle)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Calls questionTitle.hashCode directly, so a null title throws NullPointerException here,
        // even though equals handles null titles through areEqual.
        return questionTitle.hashCode();
    }

    @Override
    public String toString() {
        return "ActionH1TestListToH1QuestionDetail(questionTitle=" + this.questionTitle + ")";
    }
}
