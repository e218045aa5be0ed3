/*
 * Two-way data binding helpers for a SignUpQuestion's answer text. One writes the bound answer
 * into the view; the other calls an InverseBindingListener after each edit of the answer input.
 */
package app.signup2;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.signup.SignUpQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpQuestionTextBinding {
   public static final void bindAnswer(SignUpQuestion signUpQuestion, String answer) {
      Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
      // The raw answer is compared, so a null answer differs from any non-null current answer and
      // is then written as an empty string.
      if(!Intrinsics.areEqual(answer, signUpQuestion.getAnswer())) {
         signUpQuestion.setAnswer(answer == null ? "" : answer);
      }

   }

   public static final void bindAnswerWatcher(SignUpQuestion signUpQuestion, final InverseBindingListener listener) {
      Intrinsics.checkNotNullParameter(signUpQuestion, "signUpQuestion");
      if(listener != null) {
         // The listener fires once per edit after the text has been updated, so data binding reads
         // the final text.
         signUpQuestion.getSignUpQuestionInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
               if(editable == null) {
                  new SpannableStringBuilder();
               }

               listener.onChange();
            }
         });
      }

   }
}
