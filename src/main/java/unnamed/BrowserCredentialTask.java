/*
 * A single suspend lambda class that runs one of four coroutine bodies, chosen by kind. Kind 0
 * starts a browser state loader and a follow-up lambda for a BrowserActivity. Kind 1 starts three
 * VisibilityCheck coroutines, kind 2 starts two SuspendingLoader coroutines, and kind 3 stores
 * HTTP auth credentials in the WebView database. invoke(scope, continuation) calls create to make
 * a fresh copy bound to that scope, then runs invokeSuspend on the copy. The four arg fields are
 * untyped slots whose meaning depends on kind, and scope holds the coroutine scope in every kind
 * except 3.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import android.webkit.WebViewDatabase;

import java.io.Serializable;

import jp.prideto.berrybrowser.browser.BrowserActivity;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class BrowserCredentialTask extends SuspendLambda implements Function2 {
   /**
    * Values 0 to 2 read the slots as the matching constructor filled them. Any other value falls
    * into the default branch of all three switches, so the task behaves as kind 3.
    */
   public final byte kind;
   public final Object firstArg;
   public final Object secondArg;
   public final Serializable thirdArg;
   public final Serializable fourthArg;
   /**
    * For kinds 0 to 2, create sets this to the coroutine scope. For kind 3 it holds the
    * WebViewDataCleaner, and create never replaces it.
    */
   public Object scope;

   /**
    * Kind 2 stores its arguments out of parameter order: repository in firstArg, holder in
    * secondArg, the other holder in thirdArg and value in fourthArg. create and invokeSuspend read
    * the slots in this layout, so all three must change together.
    */
   public BrowserCredentialTask(RequestHolder holder, StringRepository repository, String value, RequestHolder otherHolder, Continuation continuation) {
      super(2, continuation);
      kind = 2;
      secondArg = holder;
      firstArg = repository;
      fourthArg = value;
      thirdArg = otherHolder;
   }

   /**
    * Used for kinds 0 and 1, which fill the slots in parameter order and keep kind as given.
    */
   public BrowserCredentialTask(Object first, Object second, Serializable third, Serializable fourth, Continuation continuation, byte kind) {
      super(2, continuation);
      this.kind = kind;
      firstArg = first;
      secondArg = second;
      thirdArg = third;
      fourthArg = fourth;
   }

   public BrowserCredentialTask(WebViewDataCleaner cleaner, String host, String realm, String username, String password, Continuation continuation) {
      super(2, continuation);
      kind = 3;
      // The cleaner takes the scope field, so kind 3 has no slot for the coroutine scope and never
      // uses it.
      scope = cleaner;
      firstArg = host;
      secondArg = realm;
      thirdArg = username;
      fourthArg = password;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      // Every branch does the same thing: it copies the task onto the given scope and runs the
      // copy's body with Unit as the resumed result.
      switch (this.kind) {
         case 0:
            return ((BrowserCredentialTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         case 1:
            return ((BrowserCredentialTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         case 2:
            return ((BrowserCredentialTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
         default:
            return ((BrowserCredentialTask) this.create(continuation, coroutineScope)).invokeSuspend(unit);
      }
   }

   @Override
   public final Continuation create(Continuation continuation, Object scope) {
      // Kinds 0 to 2 rebuild the task from their slots and then set scope. A slot that holds the
      // wrong type makes the cast throw ClassCastException.
      switch (this.kind) {
         case 0: {
            BrowserCredentialTask task = new BrowserCredentialTask((BrowserActivity) this.firstArg, (RequestHolder) this.secondArg, (RequestHolder) this.thirdArg, (RequestHolder) this.fourthArg, continuation, (byte) 0);
            task.scope = scope;
            return task;
         }
         case 1: {
            BrowserCredentialTask task = new BrowserCredentialTask((Ref.BooleanRef) this.firstArg, (VisibilityTarget) this.secondArg, (Ref.BooleanRef) this.thirdArg, (Ref.BooleanRef) this.fourthArg, continuation, (byte) 1);
            task.scope = scope;
            return task;
         }
         case 2: {
            // Passing secondArg as holder and firstArg as repository puts each value back into the
            // slot it came from.
            BrowserCredentialTask task = new BrowserCredentialTask((RequestHolder) this.secondArg, (StringRepository) this.firstArg, (String) this.fourthArg, (RequestHolder) this.thirdArg, continuation);
            task.scope = scope;
            return task;
         }
         default:
            // The scope argument is dropped here, and the copy keeps the cleaner from this.scope.
            return new BrowserCredentialTask((WebViewDataCleaner) this.scope, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, continuation);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Unit unit = null;
      switch (this.kind) {
         case 0: {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // Each body first hands the resumed result to ViewUtils.unwrapAndThrow, before it
            // starts any work.
            ViewUtils.unwrapAndThrow(result);
            BrowserActivity activity = (BrowserActivity) this.firstArg;
            // The state loader's job is kept in activity.stateJob. The follow-up lambda, built
            // with fourthArg's holder, is started next, and its start result is what the body
            // returns.
            activity.stateJob = Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new BrowserStateLoader((byte) 3, null, (RequestHolder) this.secondArg, (RequestHolder) this.thirdArg, activity), 3);
            return Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new BrowserSuspendLambda((RequestHolder) this.fourthArg, activity, null, (byte) 14), 3);
         }
         case 1: {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ViewUtils.unwrapAndThrow(result);
            VisibilityTarget target = (VisibilityTarget) this.secondArg;
            // All three checks share one target. Each gets its own BooleanRef and a
            // VisibilityCheck kind: firstArg goes with 0, thirdArg with 1 and fourthArg with 2.
            Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new VisibilityCheck((Ref.BooleanRef) this.firstArg, target, null, (byte) 0), 3);
            Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new VisibilityCheck((Ref.BooleanRef) this.thirdArg, target, null, (byte) 1), 3);
            return Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new VisibilityCheck((Ref.BooleanRef) this.fourthArg, target, null, (byte) 2), 3);
         }
         case 2: {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ViewUtils.unwrapAndThrow(result);
            StringRepository repository = (StringRepository) this.firstArg;
            String value = (String) this.fourthArg;
            // The two loaders share repository and value and differ only in holder: secondArg goes
            // with loader kind 0 and thirdArg with kind 1.
            Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new SuspendingLoader((RequestHolder) this.secondArg, repository, value, null, (byte) 0), 3);
            return Utils2.startCoroutineWithDefaults(coroutineScope, null, 0, new SuspendingLoader((RequestHolder) this.thirdArg, repository, value, null, (byte) 1), 3);
         }
         default: {
            ViewUtils.unwrapAndThrow(result);
            WebViewDatabase database = ((WebViewDataCleaner) this.scope).getDatabase();
            // With no database nothing is stored and the body returns null. Otherwise the username
            // and password are saved for the host and realm, and Unit is returned.
            if (database != null) {
               database.setHttpAuthUsernamePassword((String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg);
               unit = Unit.INSTANCE;
            }
            return unit;
         }
      }
   }
}
