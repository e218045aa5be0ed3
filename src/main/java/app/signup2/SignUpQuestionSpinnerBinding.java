/*
 * Two-way data binding helpers for a SignUpQuestion's selected question. One writes a question
 * into the view; the other reports spinner selections back through an InverseBindingListener.
 */
package app.signup2;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpQuestionSpinnerBinding {
   public static final void bindQuestion(SignUpQuestion signUpQuestion, String question) {
      Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
      // XOR with true negates the equality, so the setter runs only for a non-null question that
      // differs. For example, "A" over "A" does nothing, and null never clears the view.
      if(question != null && Intrinsics.areEqual(question, signUpQuestion.getQuestion()) ^ true) {
         signUpQuestion.setQuestion(question);
      }

   }

   public static final void bindSpinnerListener(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
      Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
      // With no listener nothing is registered. The selected index is ignored, and only the fact
      // of a change is reported.
      if(listener != null) {
         // Notifies data binding whenever a question is selected
         final class SelectionCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
               ((Number)value).intValue();
               listener.onChange();
               return Unit.INSTANCE;
            }

            public SelectionCallback() {
               super(1);
            }
         }
         signUpQuestion.getSignUpQuestionSpinner().addSelectionListener(new SelectionCallback());
      }

   }
}
