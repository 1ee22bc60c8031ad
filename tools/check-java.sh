#!/usr/bin/env bash
# Quick javac check of some Java files of src/main/java against the Kotlin classes of a -Pall build
# (tools/errors-by-folder.sh must have run once into $ALL_DIR). usage: tools/check-java.sh FILE...
set -u
cd "$(dirname "$0")/.."
dir=${ALL_DIR:-$PWD/target-all}
[ -s target/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
jars=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
out=$(mktemp -d)
javac -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 10000 -d "$out" \
  -cp "$dir/kotlin-classes:$dir/classes:$jars" \
  -sourcepath "src/main/java:stubs:$dir/generated-sources/r" "$@" 2>&1 | grep -E -A2 "error:|^[0-9]+ error"
rm -rf "$out"
