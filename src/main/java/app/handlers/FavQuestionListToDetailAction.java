/*
 * Describes one navigation step as a NavDirections value. getActionId returns a fixed action id, and getArguments builds a fresh
 * Bundle carrying the question title, so equality and hashing depend only on that title.
 */
package app.handlers;

import android.os.Bundle;

import com.solrotor.jlpt.n4.R;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class FavQuestionListToDetailAction implements NavDirections {
	/**
	 * The action id is the same for every instance, which is why equals and hashCode ignore it.
	 */
	public final int actionId = R.id.action_h4FavQuestionList_to_h1QuestionDetail;
	public final String questionTitle;

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The key questionTitle matches the bundle key CustomSetTestListPopupOrRewindStepClickListener uses for its own detail
		// navigation.
		bundle.putString("questionTitle", this.questionTitle);
		return bundle;
	}

	@Override
	public int getActionId() {
		return this.actionId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FavQuestionListToDetailAction)) {
			return false;
		}
		FavQuestionListToDetailAction action = (FavQuestionListToDetailAction) obj;
		if (!Intrinsics.areEqual(this.questionTitle, action.questionTitle)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return this.questionTitle.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder("ActionH4FavQuestionListToH1QuestionDetail(questionTitle=");
		b.append(this.questionTitle);
		b.append(')');
		return b.toString();
	}

	public FavQuestionListToDetailAction(String questionTitle) {
		this.questionTitle = questionTitle;
	}
}
