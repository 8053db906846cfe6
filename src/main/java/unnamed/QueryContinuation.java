/*
 * Runs one single-column SQLite query as a suspendable step, with kind29 choosing one of thirty
 * branches. invoke and create each build a fresh copy that carries the same sql and session plus a
 * connection; invoke then runs invokeSuspend on that copy with Unit, while create returns the copy
 * unrun. invokeSuspend prepares sql on the stored connection, hands the statement to the
 * LambdaDispatcher in session.second, steps once and reads column 0. Even kinds 0 to 28 yield an
 * int through FileUtils2.closeReturning, with 0 when no row comes back. Odd kinds and every other
 * value return text and throw when there is no row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

/**
 * Besides being a TaggedItem, it serves as a two-argument function whose arguments are a
 * connection and a continuation.
 */
public final class QueryContinuation extends TaggedItem implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in all three methods. Values 0 to 28 match a case label exactly and are
     * copied unchanged. Any other byte, such as 29, 30 or -1, falls to default, whose copies get
     * 29. Because 29 also reaches default, such objects keep running the text path.
     */
    public final byte kind29;
    /**
     * Prepared anew on the connection on every run of invokeSuspend, so no statement is kept
     * between calls.
     */
    public final String sql;
    /**
     * Only its second field is read; it is cast to LambdaDispatcher and invoked with each prepared
     * statement before the first step.
     */
    public final DispatchWrapper session;
    /**
     * Set after construction by invoke or create, not through the constructor. invokeSuspend casts
     * it to SQLiteConnection, so any other type stored here fails there with ClassCastException.
     */
    public Object database;

    /**
     * The continuation goes to TaggedItem together with 2. database stays null here, so
     * invokeSuspend on an object built only by this constructor fails at prepare with
     * NullPointerException.
     */
    public QueryContinuation(String str, DispatchWrapper dispatchWrapper, Continuation eventChannel, byte b) {
        super(2, eventChannel);
        this.kind29 = b;
        this.sql = str;
        this.session = dispatchWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind29;
        Unit unit = Unit.INSTANCE;
        // Both casts happen before the switch, so a first argument that is not a SQLiteConnection
        // throws ClassCastException before any copy exists. A null connection passes the cast and
        // fails later, at prepare.
        SQLiteConnection coroutineScope2 = (SQLiteConnection) obj;
        Continuation continuation = (Continuation) obj2;
        // Every case takes the same three steps; only the kind given to the copy changes, and it
        // equals the case label.
        switch (b) {
            case 0:
                // A new instance is built instead of reusing this one, so the receiver's own
                // database field is neither read nor written by invoke.
                QueryContinuation queryContinuation = new QueryContinuation(this.sql, this.session, continuation, (byte) 0);
                queryContinuation.database = coroutineScope2;
                // The copy gets Unit, which invokeSuspend hands to ViewUtils.unwrapAndThrow before
                // it prepares anything.
                return queryContinuation.invokeSuspend(unit);
            case 1:
                QueryContinuation queryContinuation2 = new QueryContinuation(this.sql, this.session, continuation, (byte) 1);
                queryContinuation2.database = coroutineScope2;
                return queryContinuation2.invokeSuspend(unit);
            case 2:
                // Kind 2 copies run the int path, the same as kind 0.
                QueryContinuation queryContinuation3 = new QueryContinuation(this.sql, this.session, continuation, (byte) 2);
                queryContinuation3.database = coroutineScope2;
                return queryContinuation3.invokeSuspend(unit);
            case 3:
                QueryContinuation queryContinuation4 = new QueryContinuation(this.sql, this.session, continuation, (byte) 3);
                queryContinuation4.database = coroutineScope2;
                return queryContinuation4.invokeSuspend(unit);
            case 4:
                // Kind 4 copies also take the int path; only the byte passed on changes between
                // cases.
                QueryContinuation queryContinuation5 = new QueryContinuation(this.sql, this.session, continuation, (byte) 4);
                queryContinuation5.database = coroutineScope2;
                return queryContinuation5.invokeSuspend(unit);
            case 5:
                QueryContinuation queryContinuation6 = new QueryContinuation(this.sql, this.session, continuation, (byte) 5);
                queryContinuation6.database = coroutineScope2;
                return queryContinuation6.invokeSuspend(unit);
            case 6:
                QueryContinuation queryContinuation7 = new QueryContinuation(this.sql, this.session, continuation, (byte) 6);
                queryContinuation7.database = coroutineScope2;
                return queryContinuation7.invokeSuspend(unit);
            case 7:
                QueryContinuation queryContinuation8 = new QueryContinuation(this.sql, this.session, continuation, (byte) 7);
                queryContinuation8.database = coroutineScope2;
                return queryContinuation8.invokeSuspend(unit);
            case 8:
                // Kind 8 copies read column 0 as a long narrowed to int.
                QueryContinuation queryContinuation9 = new QueryContinuation(this.sql, this.session, continuation, (byte) 8);
                queryContinuation9.database = coroutineScope2;
                return queryContinuation9.invokeSuspend(unit);
            case 9:
                QueryContinuation queryContinuation10 = new QueryContinuation(this.sql, this.session, continuation, (byte) 9);
                queryContinuation10.database = coroutineScope2;
                return queryContinuation10.invokeSuspend(unit);
            case 10:
                QueryContinuation queryContinuation11 = new QueryContinuation(this.sql, this.session, continuation, (byte) 10);
                queryContinuation11.database = coroutineScope2;
                return queryContinuation11.invokeSuspend(unit);
            case 11:
                QueryContinuation queryContinuation12 = new QueryContinuation(this.sql, this.session, continuation, (byte) 11);
                queryContinuation12.database = coroutineScope2;
                return queryContinuation12.invokeSuspend(unit);
            case 12:
                QueryContinuation queryContinuation13 = new QueryContinuation(this.sql, this.session, continuation, (byte) 12);
                queryContinuation13.database = coroutineScope2;
                return queryContinuation13.invokeSuspend(unit);
            case 13:
                QueryContinuation queryContinuation14 = new QueryContinuation(this.sql, this.session, continuation, (byte) 13);
                queryContinuation14.database = coroutineScope2;
                return queryContinuation14.invokeSuspend(unit);
            case 14:
                QueryContinuation queryContinuation15 = new QueryContinuation(this.sql, this.session, continuation, (byte) 14);
                queryContinuation15.database = coroutineScope2;
                return queryContinuation15.invokeSuspend(unit);
            case 15:
                QueryContinuation queryContinuation16 = new QueryContinuation(this.sql, this.session, continuation, (byte) 15);
                queryContinuation16.database = coroutineScope2;
                return queryContinuation16.invokeSuspend(unit);
            case 16:
                QueryContinuation queryContinuation17 = new QueryContinuation(this.sql, this.session, continuation, (byte) 16);
                queryContinuation17.database = coroutineScope2;
                return queryContinuation17.invokeSuspend(unit);
            case 17:
                QueryContinuation queryContinuation18 = new QueryContinuation(this.sql, this.session, continuation, (byte) 17);
                queryContinuation18.database = coroutineScope2;
                return queryContinuation18.invokeSuspend(unit);
            case 18:
                QueryContinuation queryContinuation19 = new QueryContinuation(this.sql, this.session, continuation, (byte) 18);
                queryContinuation19.database = coroutineScope2;
                return queryContinuation19.invokeSuspend(unit);
            case 19:
                QueryContinuation queryContinuation20 = new QueryContinuation(this.sql, this.session, continuation, (byte) 19);
                queryContinuation20.database = coroutineScope2;
                return queryContinuation20.invokeSuspend(unit);
            case 20:
                QueryContinuation queryContinuation21 = new QueryContinuation(this.sql, this.session, continuation, (byte) 20);
                queryContinuation21.database = coroutineScope2;
                return queryContinuation21.invokeSuspend(unit);
            case 21:
                QueryContinuation queryContinuation22 = new QueryContinuation(this.sql, this.session, continuation, (byte) 21);
                queryContinuation22.database = coroutineScope2;
                return queryContinuation22.invokeSuspend(unit);
            case 22:
                QueryContinuation queryContinuation23 = new QueryContinuation(this.sql, this.session, continuation, (byte) 22);
                queryContinuation23.database = coroutineScope2;
                return queryContinuation23.invokeSuspend(unit);
            case 23:
                QueryContinuation queryContinuation24 = new QueryContinuation(this.sql, this.session, continuation, (byte) 23);
                queryContinuation24.database = coroutineScope2;
                return queryContinuation24.invokeSuspend(unit);
            case 24:
                QueryContinuation queryContinuation25 = new QueryContinuation(this.sql, this.session, continuation, (byte) 24);
                queryContinuation25.database = coroutineScope2;
                return queryContinuation25.invokeSuspend(unit);
            case 25:
                QueryContinuation queryContinuation26 = new QueryContinuation(this.sql, this.session, continuation, (byte) 25);
                queryContinuation26.database = coroutineScope2;
                return queryContinuation26.invokeSuspend(unit);
            case 26:
                QueryContinuation queryContinuation27 = new QueryContinuation(this.sql, this.session, continuation, (byte) 26);
                queryContinuation27.database = coroutineScope2;
                return queryContinuation27.invokeSuspend(unit);
            case 27:
                QueryContinuation queryContinuation28 = new QueryContinuation(this.sql, this.session, continuation, (byte) 27);
                queryContinuation28.database = coroutineScope2;
                return queryContinuation28.invokeSuspend(unit);
            case 28:
                // 28 is the last exact label. A kind 28 copy runs the int path.
                QueryContinuation queryContinuation29 = new QueryContinuation(this.sql, this.session, continuation, (byte) 28);
                queryContinuation29.database = coroutineScope2;
                return queryContinuation29.invokeSuspend(unit);
            default:
                // Catches 29 and every byte outside 0 to 28. The copy is given 29, so a receiver
                // of kind 45 yields a kind 29 copy, and both run the text path.
                QueryContinuation queryContinuation30 = new QueryContinuation(this.sql, this.session, continuation, (byte) 29);
                queryContinuation30.database = coroutineScope2;
                return queryContinuation30.invokeSuspend(unit);
        }
    }

    @Override // unnamed.TaggedItem
    public final Continuation create(Continuation eventChannel, Object obj) {
        byte b = this.kind29;
        // Fields are read into locals once, and every case passes the same three values on.
        DispatchWrapper dispatchWrapper = this.session;
        String str = this.sql;
        switch (b) {
            case 0:
                QueryContinuation queryContinuation = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 0);
                queryContinuation.database = obj;
                return queryContinuation;
            case 1:
                QueryContinuation queryContinuation2 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 1);
                queryContinuation2.database = obj;
                return queryContinuation2;
            case 2:
                QueryContinuation queryContinuation3 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 2);
                queryContinuation3.database = obj;
                return queryContinuation3;
            case 3:
                QueryContinuation queryContinuation4 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 3);
                queryContinuation4.database = obj;
                return queryContinuation4;
            case 4:
                QueryContinuation queryContinuation5 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 4);
                queryContinuation5.database = obj;
                return queryContinuation5;
            case 5:
                QueryContinuation queryContinuation6 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 5);
                queryContinuation6.database = obj;
                return queryContinuation6;
            case 6:
                QueryContinuation queryContinuation7 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 6);
                queryContinuation7.database = obj;
                return queryContinuation7;
            case 7:
                QueryContinuation queryContinuation8 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 7);
                queryContinuation8.database = obj;
                return queryContinuation8;
            case 8:
                QueryContinuation queryContinuation9 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 8);
                queryContinuation9.database = obj;
                return queryContinuation9;
            case 9:
                QueryContinuation queryContinuation10 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 9);
                queryContinuation10.database = obj;
                return queryContinuation10;
            case 10:
                QueryContinuation queryContinuation11 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 10);
                queryContinuation11.database = obj;
                return queryContinuation11;
            case 11:
                QueryContinuation queryContinuation12 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 11);
                queryContinuation12.database = obj;
                return queryContinuation12;
            case 12:
                QueryContinuation queryContinuation13 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 12);
                queryContinuation13.database = obj;
                return queryContinuation13;
            case 13:
                QueryContinuation queryContinuation14 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 13);
                queryContinuation14.database = obj;
                return queryContinuation14;
            case 14:
                QueryContinuation queryContinuation15 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 14);
                queryContinuation15.database = obj;
                return queryContinuation15;
            case 15:
                QueryContinuation queryContinuation16 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 15);
                queryContinuation16.database = obj;
                return queryContinuation16;
            case 16:
                QueryContinuation queryContinuation17 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 16);
                queryContinuation17.database = obj;
                return queryContinuation17;
            case 17:
                QueryContinuation queryContinuation18 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 17);
                queryContinuation18.database = obj;
                return queryContinuation18;
            case 18:
                QueryContinuation queryContinuation19 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 18);
                queryContinuation19.database = obj;
                return queryContinuation19;
            case 19:
                QueryContinuation queryContinuation20 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 19);
                queryContinuation20.database = obj;
                return queryContinuation20;
            case 20:
                QueryContinuation queryContinuation21 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 20);
                queryContinuation21.database = obj;
                return queryContinuation21;
            case 21:
                QueryContinuation queryContinuation22 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 21);
                queryContinuation22.database = obj;
                return queryContinuation22;
            case 22:
                QueryContinuation queryContinuation23 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 22);
                queryContinuation23.database = obj;
                return queryContinuation23;
            case 23:
                QueryContinuation queryContinuation24 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 23);
                queryContinuation24.database = obj;
                return queryContinuation24;
            case 24:
                QueryContinuation queryContinuation25 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 24);
                queryContinuation25.database = obj;
                return queryContinuation25;
            case 25:
                QueryContinuation queryContinuation26 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 25);
                queryContinuation26.database = obj;
                return queryContinuation26;
            case 26:
                QueryContinuation queryContinuation27 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 26);
                queryContinuation27.database = obj;
                return queryContinuation27;
            case 27:
                QueryContinuation queryContinuation28 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 27);
                queryContinuation28.database = obj;
                return queryContinuation28;
            case 28:
                QueryContinuation queryContinuation29 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 28);
                queryContinuation29.database = obj;
                return queryContinuation29;
            default:
                // As in invoke, any kind outside 0 to 28 becomes 29 in the copy.
                QueryContinuation queryContinuation30 = new QueryContinuation(str, dispatchWrapper, eventChannel, (byte) 29);
                queryContinuation30.database = obj;
                return queryContinuation30;
        }
    }

    @Override // unnamed.TaggedItem
    public final Object invokeSuspend(Object obj) {
        // Used only by the int branches to hold what closeReturning returns.
        Object m;
        byte b = this.kind29;
        DispatchWrapper dispatchWrapper = this.session;
        String str = this.sql;
        // The int-path result. It starts at 0, so zero rows yield 0 instead of an exception; a row
        // whose value is 0 gives the same 0, and the two cases cannot be told apart.
        int i = 0;
        // Cast once before the switch, so a wrong database type fails for every kind before obj is
        // looked at.
        SQLiteConnection coroutineScope2 = (SQLiteConnection) this.database;
        switch (b) {
            case 0:
                // obj goes to ViewUtils.unwrapAndThrow before anything is prepared, so if that
                // call throws, no statement exists and nothing needs closing.
                ViewUtils.unwrapAndThrow(obj);
                // prepare stays outside the try because a failure there leaves no statement to
                // close.
                SQLiteStatement statement = coroutineScope2.prepare(str);
                // The statement is handed to session.second before the first step, so anything it
                // does to the statement applies to this query. A state that is not a
                // LambdaDispatcher fails here with ClassCastException, and the catch still closes
                // the statement.
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement);
                    // Only the first row is read, and any later rows are ignored. getLong is
                    // narrowed to int, which keeps the low 32 bits: 7 stays 7, but 4294967298
                    // becomes 2.
                    if (statement.step()) {
                        i = (int) statement.getLong(0);
                    }
                } catch (Throwable th) {
                    // Closes only on failure and rethrows the same throwable. On success the
                    // statement is not closed in this method; it goes with i to
                    // FileUtils2.closeReturning.
                    statement.close();
                    throw th;
                }
                // The branch returns closeReturning's result, computed with i as it stood after at
                // most one step.
                m = FileUtils2.closeReturning(statement, i);
                return m;
            case 1:
                ViewUtils.unwrapAndThrow(obj);
                // On the text path the call order is the same as in kind 0, and then the branches
                // differ in how the row is read.
                SQLiteStatement statement2 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement2);
                    if (statement2.step()) {
                        // The value is returned as read from column 0. Unlike the int path there
                        // is no fallback value, so zero rows lead to the exception below.
                        return statement2.getText(0);
                    }
                    // Thrown inside the try, so the finally closes statement2 before the exception
                    // propagates. IllegalStateException is unchecked and needs no throws clause.
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    // Runs on return, on the empty-result exception, and on any failure from
                    // session.second or step.
                    statement2.close();
                }
            // Kind 2 follows kind 0 line for line. A single row holding 42 returns 42 via
            // closeReturning, and zero rows return 0.
            case 2:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement3 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement3);
                    if (statement3.step()) {
                        i = (int) statement3.getLong(0);
                    }
                } catch (Throwable th) {
                    statement3.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement3, i);
                return m;
            // Kind 3 is a text branch like kind 1. A row whose column 0 reads "done" returns
            // "done", and the finally closes the statement on every exit.
            case 3:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement4 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement4);
                    if (statement4.step()) {
                        return statement4.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement4.close();
                }
            // Kind 4, int path. If session.second is not a LambdaDispatcher, the cast throws
            // inside the try, so the catch closes statement5 before rethrowing.
            case 4:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement5 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement5);
                    if (statement5.step()) {
                        i = (int) statement5.getLong(0);
                    }
                } catch (Throwable th) {
                    statement5.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement5, i);
                return m;
            // Kind 5, text path. The return inside the try still runs the finally, so statement6
            // is closed after getText has produced the value.
            case 5:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement6 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement6);
                    if (statement6.step()) {
                        return statement6.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement6.close();
                }
            // Kind 6, int path. step is called just once, so a query that yields rows 3 and then 8
            // gives 3.
            case 6:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement7 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement7);
                    if (statement7.step()) {
                        i = (int) statement7.getLong(0);
                    }
                } catch (Throwable th) {
                    statement7.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement7, i);
                return m;
            // Kind 7, text path. An exception from prepare escapes without a close only because no
            // statement has been created yet.
            case 7:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement8 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement8);
                    if (statement8.step()) {
                        return statement8.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement8.close();
                }
            // Kind 8, int path. A negative value such as -5 fits in an int and survives the
            // narrowing unchanged.
            case 8:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement9 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement9);
                    if (statement9.step()) {
                        i = (int) statement9.getLong(0);
                    }
                } catch (Throwable th) {
                    statement9.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement9, i);
                return m;
            // Kind 9, text path. Only column 0 is read, so a query that selects two columns
            // returns just the first.
            case 9:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement10 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement10);
                    if (statement10.step()) {
                        return statement10.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement10.close();
                }
            // Kind 10, int path. Whatever session.second does to statement11 happens before the
            // first step, so it shapes the row that is read.
            case 10:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement11 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement11);
                    if (statement11.step()) {
                        i = (int) statement11.getLong(0);
                    }
                } catch (Throwable th) {
                    statement11.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement11, i);
                return m;
            // Kind 11, text path. As in every branch, ViewUtils.unwrapAndThrow sees obj before the
            // connection is touched.
            case 11:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement12 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement12);
                    if (statement12.step()) {
                        return statement12.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement12.close();
                }
            // Kind 12, int path. A failure in step or getLong is caught, statement13 is closed,
            // and the same throwable is rethrown unchanged.
            case 12:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement13 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement13);
                    if (statement13.step()) {
                        i = (int) statement13.getLong(0);
                    }
                } catch (Throwable th) {
                    statement13.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement13, i);
                return m;
            // Kind 13, text path. With one matching row valued "a", invoke on a kind 13 object
            // returns "a" straight through.
            case 13:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement14 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement14);
                    if (statement14.step()) {
                        return statement14.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement14.close();
                }
            // Kind 14, int path. A stored 2147483648 read by getLong narrows to -2147483648, since
            // only the low 32 bits are kept.
            case 14:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement15 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement15);
                    if (statement15.step()) {
                        i = (int) statement15.getLong(0);
                    }
                } catch (Throwable th) {
                    statement15.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement15, i);
                return m;
            // Kind 15, text path. Each run prepares sql again, so running the same object twice
            // prepares and closes two separate statements.
            case 15:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement16 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement16);
                    if (statement16.step()) {
                        return statement16.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement16.close();
                }
            // Kind 16, int path. i is declared before the switch but is written only in this
            // branch's if, so no value leaks in from another kind.
            case 16:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement17 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement17);
                    if (statement17.step()) {
                        i = (int) statement17.getLong(0);
                    }
                } catch (Throwable th) {
                    statement17.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement17, i);
                return m;
            // Kind 17, text path. Every exit from the try returns or throws, so control never
            // falls through into case 18.
            case 17:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement18 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement18);
                    if (statement18.step()) {
                        return statement18.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement18.close();
                }
            // Kind 18, int path. If step returns false, getLong is never called and i keeps its
            // starting 0.
            case 18:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement19 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement19);
                    if (statement19.step()) {
                        i = (int) statement19.getLong(0);
                    }
                } catch (Throwable th) {
                    statement19.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement19, i);
                return m;
            // Kind 19, text path. An exception raised inside the dispatcher call still reaches the
            // finally, which closes statement20 before it propagates.
            case 19:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement20 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement20);
                    if (statement20.step()) {
                        return statement20.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement20.close();
                }
            // Kind 20, int path. It uses the same catch-close-rethrow order as kind 0; closing
            // must stay inside the catch, because on success the statement is passed on to
            // closeReturning instead.
            case 20:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement21 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement21);
                    if (statement21.step()) {
                        i = (int) statement21.getLong(0);
                    }
                } catch (Throwable th) {
                    statement21.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement21, i);
                return m;
            // Kind 21, text path. The exception text names kotlin.String no matter what column
            // type the query selects.
            case 21:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement22 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement22);
                    if (statement22.step()) {
                        return statement22.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement22.close();
                }
            // Kind 22, int path. A row holding 1 returns 1, and zero rows return 0.
            case 22:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement23 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement23);
                    if (statement23.step()) {
                        i = (int) statement23.getLong(0);
                    }
                } catch (Throwable th) {
                    statement23.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement23, i);
                return m;
            // Kind 23, text path. The object ran by invoke is the fresh copy, so its database is
            // the connection just passed in.
            case 23:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement24 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement24);
                    if (statement24.step()) {
                        return statement24.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement24.close();
                }
            // Kind 24, int path. The result is whatever FileUtils2.closeReturning returns for
            // statement25 and i.
            case 24:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement25 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement25);
                    if (statement25.step()) {
                        i = (int) statement25.getLong(0);
                    }
                } catch (Throwable th) {
                    statement25.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement25, i);
                return m;
            // Kind 25, text path. No row means IllegalStateException, thrown after the dispatcher
            // and step have both run.
            case 25:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement26 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement26);
                    if (statement26.step()) {
                        return statement26.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement26.close();
                }
            // Kind 26, int path. m is assigned only in int branches and returned right away.
            case 26:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement27 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement27);
                    if (statement27.step()) {
                        i = (int) statement27.getLong(0);
                    }
                } catch (Throwable th) {
                    statement27.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement27, i);
                return m;
            // Kind 27, text path. statement28 is closed in the finally whether getText returns or
            // the empty-result exception is thrown.
            case 27:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement28 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement28);
                    if (statement28.step()) {
                        return statement28.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement28.close();
                }
            // Kind 28, the last int branch and the last exact label; 29 has no case and goes to
            // default.
            case 28:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement29 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement29);
                    if (statement29.step()) {
                        i = (int) statement29.getLong(0);
                    }
                } catch (Throwable th) {
                    statement29.close();
                    throw th;
                }
                m = FileUtils2.closeReturning(statement29, i);
                return m;
            // Runs the text path for kind 29 and for any byte not matched above, such as 100 or
            // -3. Such values only come from calling the constructor directly, because invoke and
            // create turn them into 29.
            default:
                ViewUtils.unwrapAndThrow(obj);
                SQLiteStatement statement30 = coroutineScope2.prepare(str);
                try {
                    ((LambdaDispatcher) dispatchWrapper.second).invoke(statement30);
                    if (statement30.step()) {
                        return statement30.getText(0);
                    }
                    throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'kotlin.String'.");
                } finally {
                    statement30.close();
                }
        }
    }
}
