#!/usr/bin/env bash
# Developer tool: compiles the given Java files against the libraries, target/classes and the
# other sources (found through -sourcepath) and prints javac's errors. Run `mvn -B -o compile` once
# first, so that target/classes holds the libraries' classes. Usage: build-tools/javacheck.sh FILE...
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
javac -nowarn -proc:none -implicit:none -Xmaxerrs 100000 -encoding UTF-8 -d "$out" \
  -cp "target/classes:$(cat target/cp.txt)" -sourcepath src/main/java:stubs:target/generated-sources/r "$@" 2>&1
rm -rf "$out" javac.*.args
