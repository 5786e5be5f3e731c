/*
 * Supplies two shared dialog button listeners, chosen by a type code. On a click, either one does
 * no work of its own.
 */
package app.handlers;

import android.content.DialogInterface;


public final class DismissClickListener implements DialogInterface.OnClickListener {
	public final int type;

	/**
	 * Type 0 takes the first switch branch, and any other value, such as 1 here, falls to default.
	 */
	public static final DismissClickListener customDismiss = new DismissClickListener(0);
	public static final DismissClickListener testDismiss = new DismissClickListener(1);

	// Only closes the dialog; no further action is taken
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (type) {
			case 0: {
				break;
			}
			default: {
				break;
			}
		}
	}

	public DismissClickListener(int type) {
		this.type = type;
	}
}
