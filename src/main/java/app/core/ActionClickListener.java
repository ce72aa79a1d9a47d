/*
 * Forwards a click to the meter edit dialog's save logic. It holds an edit field, a text, the
 * dialog and three shared Ref.ObjectRef holders, and on each click passes all of them, plus the
 * clicked view, to the static EditMeterDialog.onSaveClick.
 */
package app.core;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.EditText;

import ua.com.fenlano.novainfo.EditMeterDialog;

public final class ActionClickListener implements View.OnClickListener {
   public final EditText editText;
   public final String text;
   public final EditMeterDialog dialog;
   /**
    * The three refs are mutable holders, so onSaveClick reads whatever they hold at click time,
    * not at construction.
    */
   public final Ref.ObjectRef firstRef;
   public final Ref.ObjectRef secondRef;
   public final Ref.ObjectRef thirdRef;
   public ActionClickListener(EditText editText, String text, EditMeterDialog dialog, Ref.ObjectRef firstRef, Ref.ObjectRef secondRef, Ref.ObjectRef thirdRef) {
       this.editText = editText;
       this.text = text;
       this.dialog = dialog;
       this.firstRef = firstRef;
       this.secondRef = secondRef;
       this.thirdRef = thirdRef;
   }
   @Override
   public final void onClick(View v) {
       EditMeterDialog.onSaveClick(this.editText, this.text, this.dialog, this.firstRef, this.secondRef, this.thirdRef, v);
   }
}
