/*
 * Coroutine body run from the sign-in fragment. It hides the base activity's progress indicator
 * and, when routeMfaFlow is true, opens the screen that matches the view model's login flow.
 * invoke and create both build a fresh copy holding the same fragment and flag and store the scope
 * on it. invoke then runs invokeSuspend directly and returns Unit, while create hands the copy
 * back for the coroutine machinery to resume. The body has no suspension point, so one call to
 * invokeSuspend runs it to the end.
 */
package com.zenrador.fismobile.fragment.login;

import app.ui.ViewExtensionsKt;

import app.challenge.login.LoginViewModel;

import app.ui.support.ViewHelpers;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "com.zenrador.fismobile.fragment.login.SignInFragment$onCreate$1$1",
   f = "SignInFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SignInMfaFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // When false, the body only hides progress and opens no screen.
   public final boolean routeMfaFlow;
   // Set on the new copy by invoke or create before invokeSuspend reads it; the body uses it only
   // as the tag for the unknown-flow log.
   public Object scope;
   public final SignInFragment signInFragment;

   public SignInMfaFlowCoroutine(SignInFragment signInFragment, boolean routeMfaFlow, Continuation continuation) {
      super(2, continuation);
      this.signInFragment = signInFragment;
      this.routeMfaFlow = routeMfaFlow;
   }

   @Override
   public Object invoke(Object scope, Object continuation) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation completion = (Continuation)continuation;
      // A new instance is made per call so the scope stored on it does not touch this one.
      SignInMfaFlowCoroutine coroutine = new SignInMfaFlowCoroutine(this.signInFragment, this.routeMfaFlow, completion);
      coroutine.scope = coroutineScope;
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      SignInMfaFlowCoroutine coroutine = new SignInMfaFlowCoroutine(this.signInFragment, this.routeMfaFlow, continuation);
      coroutine.scope = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed result carries a failure, before any UI is changed.
      ResultKt.throwOnFailure(result);
      CoroutineScope coroutineScope = (CoroutineScope)this.scope;
      ViewExtensionsKt.requireBaseActivity(this.signInFragment).hideProgress();
      // Continue with the screen that matches the pending login flow
      if (this.routeMfaFlow) {
         SignInFragment fragment = this.signInFragment;
         LoginViewModel.LoginFlow loginFlow = fragment.getLoginViewModel().loginFlow;
         if (loginFlow == LoginViewModel.LoginFlow.PASSWORD_RECOVERY) {
            this.signInFragment.openPasswordRecovery();
         } else if (loginFlow == LoginViewModel.LoginFlow.CREDENTIALS_LOGIN || loginFlow == LoginViewModel.LoginFlow.BIOMETRIC_LOGIN || loginFlow == LoginViewModel.LoginFlow.RESET_QUESTIONS_RESET_PASSWORD) {
            this.signInFragment.openCredentialsLogin();
         } else {
            // Any other value, including a null loginFlow, is only logged, and no screen is
            // opened.
            ViewHelpers.log(coroutineScope, "Unknown MFA flow");
         }
      }

      return Unit.INSTANCE;
   }
}
