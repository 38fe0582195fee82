/*
 * Abstract binding base for a form screen that stores sixteen view references as public final
 * fields: buttons, edit fields, the form's ConstraintLayout and text labels. Subclasses such as
 * FormEditBinding resolve the views from the inflated layout and pass them in constructor order.
 * The parameter order here must therefore match their argument lists exactly, because each field
 * takes whatever arrives in its position.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormLayoutBinding extends ViewDataBinding {
	public static final int NONE = 0;
	public final AppCompatButton primaryButton;
	public final AppCompatButton secondaryButton;

	public final EditText emailField;
	public final EditText passwordField;
	public final EditText nameField;
	public final EditText phoneField;

	/**
	 * In FormEditBinding this is the root layout, taken from slot 0.
	 */
	public final ConstraintLayout formLayout;
	public final TextView titleLabel;
	public final TextView subtitleLabel;
	public final TextView errorLabel;
	public final TextView hintLabel;
	public final TextView captionLabel;

	public final AppCompatButton submitButton;
	public final AppCompatButton cancelButton;
	public final TextView footerLabel;
	public final TextView legalLabel;

	/**
	 * Each view argument is stored as given, with no null check, so a subclass passing null leaves
	 * that field null for the binding's lifetime.
	 */
	public FormLayoutBinding(DataBindingComponent component, View view, AppCompatButton primaryButton, AppCompatButton secondaryButton,
			EditText emailField, EditText passwordField, EditText nameField, EditText phoneField,
			ConstraintLayout formLayout, TextView titleLabel, TextView subtitleLabel, TextView errorLabel,
			TextView hintLabel, TextView captionLabel, AppCompatButton submitButton, AppCompatButton cancelButton,
			TextView footerLabel, TextView legalLabel) {
		// Every base class here passes NONE, 0, as the third argument to the ViewDataBinding constructor.
		super(component, view, NONE);
		// The parameters repeat types: four AppCompatButton, four EditText and seven TextView. A
		// subclass that swaps two of the same type still compiles but binds the wrong view to the
		// field.
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.emailField = emailField;
		this.passwordField = passwordField;
		this.nameField = nameField;
		this.phoneField = phoneField;
		this.formLayout = formLayout;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
		this.errorLabel = errorLabel;
		this.hintLabel = hintLabel;
		this.captionLabel = captionLabel;
		this.submitButton = submitButton;
		this.cancelButton = cancelButton;
		this.footerLabel = footerLabel;
		this.legalLabel = legalLabel;
	}
}
