#!/usr/bin/env bash
# Group run (session 6): takes the files of a group list (lines "LEVEL path" or "path") plus any extra
# paths out of build-tools/not-built.txt, runs `mvn -B -o compile` (Kotlin errors), then javac with
# sources on the group's Java files, prints distinct error counts per file into target/group/, and
# restores not-built.txt. Usage (worktree root): bash /work/notes/groupcheck.sh LIST [extra/File.kt ...]
set -u
LIST=$1; shift
CL="$(awk '{print $NF}' "$LIST") $*"
mkdir -p target/group; cp build-tools/not-built.txt target/group/not-built.bak
trap 'cp target/group/not-built.bak build-tools/not-built.txt' EXIT
printf '%s\n' $CL > target/group/files
grep -vxF -f target/group/files target/group/not-built.bak > build-tools/not-built.txt
MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx8g" mvn -B -o compile > target/group/mvn.log 2>&1; echo "mvn rc=$?"
grep -q OutOfMemoryError target/group/mvn.log && echo 'WARNING: kotlinc ran out of memory; counts are wrong, run again'
grep -aE '^\[ERROR\] file:.*\.kt:[0-9]+:[0-9]+ ' target/group/mvn.log | sed -E 's/^\[ERROR\] file:\/\/.*\/(generated-sources\/app|src\/main\/java)\///' | sort -u > target/group/kotlin-errors.txt
echo "Kotlin distinct errors per file: $(wc -l < target/group/kotlin-errors.txt)"; sed -E 's/:[0-9]+:[0-9]+ .*//' target/group/kotlin-errors.txt | sort | uniq -c | sort -rn | head -30
JF=$(grep '\.java$' target/group/files)
[ -n "$JF" ] && bash build-tools/javacheck.sh $JF > target/group/javac.log 2>&1
grep -aE '\.java:[0-9]+: error' target/group/javac.log | sed -E 's/:[0-9]+: error.*//' | sed "s|.*src/main/java/||" | grep -xF "$(for f in $JF; do echo ${f#src/main/java/}; done)" | sort | uniq -c | sort -rn > target/group/javac-counts.txt
echo "javac errors (with sources) in the group's Java files: $(awk '{s+=$1} END {print s+0}' target/group/javac-counts.txt) in $(wc -l < target/group/javac-counts.txt) files"; head -30 target/group/javac-counts.txt
echo "logs: target/group/{mvn.log,kotlin-errors.txt,javac.log,javac-counts.txt}"
