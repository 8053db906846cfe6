#!/usr/bin/env bash
# Joint run of the browser window cluster: takes the cluster files (plus any extra paths given as
# arguments) out of build-tools/not-built.txt, runs `mvn -B -o compile` (Kotlin errors: mvn stops
# there when Kotlin fails), then javac on the cluster's Java files (javacheck: with sources), prints
# distinct error counts per file into target/joint/, and restores not-built.txt.
# Usage (in your worktree root): bash /work/notes/joint.sh [extra/path/File.kt ...]
set -u
J=src/main/java; U=$J/unnamed
CL="$J/jp/prideto/berrybrowser/browser/BrowserActivity.kt $J/jp/prideto/berrybrowser/activity/DispatcherActivity.kt $J/jp/prideto/berrybrowser/WindowModules.kt"
for f in BrowserTab TabEntry BrowserViewFactory TabManager HistoryWebTab WebViewWrapper InterceptingWebViewClient TabWebViewClient BrowserChromeClient ModifierChain DefaultWebViewFactory ItemPopup OkCancelClickListener CancelListener FullscreenVideoState ContainerView OverScrollListener ContainerLambda EngineProvider ActionSpanSizeLookup FindBar FindRepeatRunnable FindQueryWatcher FindFocusListener FindEditorActionListener TouchListener LongClickListener ClickListener2 FindResultListener TranslationUpdater WrappedActionModeCallback PermissionGrantListener PermissionDenyListener HttpAuthOkListener SslErrorListener DialogCancelListener; do CL="$CL $U/$f.java"; done
for f in HttpAuthCoroutine LazyViewModel BrowserPermissionManager DispatchTouchCallback TabRunnable TabTouchListener TabItemUpdateJob TabToolbar TabToolbarView TabItemView UrlToolbarView BrowserNavigator TabEventHandler FirstStartupJob FourthStartupJob FifthStartupJob TabManagerListener ContextMenuListener BrowserResultCallback GesturePerformedCallback BrowserInsetsListener; do CL="$CL $U/$f.kt"; done
CL="$CL $*"
mkdir -p target/joint; cp build-tools/not-built.txt target/joint/not-built.bak
trap 'cp target/joint/not-built.bak build-tools/not-built.txt' EXIT
for f in $CL; do grep -vxF "$f" build-tools/not-built.txt > target/joint/nb && cp target/joint/nb build-tools/not-built.txt; done
mvn -B -o compile > target/joint/mvn.log 2>&1; echo "mvn rc=$?"
grep -E '^\[ERROR\] file:.*\.kt:[0-9]+:[0-9]+ ' target/joint/mvn.log | sed -E 's/^\[ERROR\] file:\/\/.*\/(generated-sources\/app|src\/main\/java)\///' | sort -u > target/joint/kotlin-errors.txt
echo "Kotlin distinct errors per file:"; sed -E 's/:[0-9]+:[0-9]+ .*//' target/joint/kotlin-errors.txt | sort | uniq -c | sort -rn | head -20
JF=$(for f in $CL; do case $f in *.java) echo $f;; esac; done)
bash build-tools/javacheck.sh $JF > target/joint/javac.log 2>&1
echo "javac errors per file (with sources; Kotlin cluster classes show as missing here when mvn failed):"
grep -E '\.java:[0-9]+: error' target/joint/javac.log | sed -E 's/:[0-9]+: error.*//' | sed "s|.*src/main/java/||" | grep -xF "$(for f in $JF; do echo ${f#src/main/java/}; done)" | sort | uniq -c | sort -rn
echo "logs: target/joint/{mvn.log,kotlin-errors.txt,javac.log}"
