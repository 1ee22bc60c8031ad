#!/usr/bin/env bash
# Fast edit-test loop for one build dir. First, once (and after any change under src/main/res or the
# manifest):   ALL_DIR=/work/main/target-<you> tools/quick-test.sh --full
# then, after editing sources:   ALL_DIR=... tools/quick-test.sh TestClassName[#method]
# It recompiles only the main .kt/.java files changed since the last run (kotlinc 1.7.22 with the
# same plugins as the pom, against the dir's classes), all test sources, and runs surefire on them.
# A change that other files depend on in an incompatible way (signature, removed member) needs --full.
set -u
cd "$(dirname "$0")/.."
dir=${ALL_DIR:?set ALL_DIR}
m2=$HOME/.m2/repository; kv=1.7.22
if [ "${1:-}" = "--full" ]; then
  for i in 1 2 3 0; do exec 9>/tmp/errors-by-folder.$i.lock; flock -n 9 && break; [ $i = 0 ] && flock 9; done
  mkdir -p "$dir"; touch "$dir/.quick-stamp.new"
  mvn -B -o -Pall -Dall.dir="$dir" -Dexclude.file="$PWD/build/exclude.txt" test-compile > "$dir.log" 2>&1; rc=$?
  mv "$dir/.quick-stamp.new" "$dir/.quick-stamp"; grep -E '\berror:|\[ERROR\]' "$dir.log" | grep -v 'BaseException' | head -40; exit $rc
fi
[ -s target/cp.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
[ -s target/cp-test.txt ] || mvn -B -o -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp-test.txt >/dev/null
jars=$(tr ':' '\n' < target/cp.txt | grep -v '\.aar$' | paste -sd:)
# kotlinc with -Xskip-metadata-version-check chokes on test-parameter-injector's module file (the pom leaves it out too)
kjars=$(tr ':' '\n' <<< "$jars" | grep -v 'test-parameter-injector' | paste -sd:)
tjars=$(tr ':' '\n' < target/cp-test.txt | grep -v '\.aar$' | paste -sd:)
stamp="$dir/.quick-stamp"; new="$dir/.quick-stamp.new"; touch "$new"
kt=$(find src/main/java stubs -name '*.kt' -newer "$stamp" | grep -v -F -f <(sed -n 's#^\([^\#].*\)$#src/main/java/\1#p' build/exclude.txt) || true)
jv=$(find src/main/java stubs -name '*.java' -newer "$stamp" | grep -v 'CacheResponseMapper' || true)
if [ -n "$kt" ]; then
  kcp=$(find $m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv $m2/org/jetbrains/kotlin/kotlin-stdlib/$kv \
    $m2/org/jetbrains/kotlin/kotlin-script-runtime/$kv $m2/org/jetbrains/kotlin/kotlin-reflect/1.6.10 \
    $m2/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv $m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330 \
    $m2/org/jetbrains/annotations/13.0 -name '*.jar' 2>/dev/null | paste -sd:)
  echo "kotlinc: $(echo $kt | wc -w) file(s)"
  java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
    -module-name emoney-customer -d "$dir/quick-kt" -classpath "$dir/classes:$kjars" -Xfriend-paths="$dir/classes" \
    -Xnullability-annotations=@android.annotation:warn -Xskip-metadata-version-check \
    -Xplugin=$m2/org/jetbrains/kotlin/kotlin-android-extensions/$kv/kotlin-android-extensions-$kv.jar \
    -P plugin:org.jetbrains.kotlin.android:package=com.jalrolix.vtt.vn.emoneycustomer \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
    -P plugin:org.jetbrains.kotlin.android:features=views -P plugin:org.jetbrains.kotlin.android:experimental=true \
    -Xplugin=$m2/org/jetbrains/kotlin/kotlin-parcelize-compiler/$kv/kotlin-parcelize-compiler-$kv.jar \
    $kt 2>&1 | grep -E ': error: |^exception:' && { echo "kotlin errors"; exit 1; }
  # the module file kotlinc writes names only the recompiled files' top-level functions: keep the full one
  rm -rf "$dir/quick-kt/META-INF"; cp -r "$dir/quick-kt/." "$dir/classes/" && rm -rf "$dir/quick-kt"
fi
if [ -n "$jv" ]; then
  echo "javac: $(echo $jv | wc -w) file(s)"
  javac -nowarn -proc:none -encoding UTF-8 -d "$dir/classes" -cp "$dir/classes:$jars" $jv 2>&1 | grep -E -A2 'error:' && { echo "java errors"; exit 1; }
fi
tj=${TEST_FILES:-$(find src/test/java -name "*.java")}
javac -nowarn -proc:none -encoding UTF-8 -d "$dir/test-classes" -cp "$dir/test-classes:$dir/classes:$tjars" $tj 2>&1 | grep -E -A2 'error:' && { echo "test errors"; exit 1; }
mv "$new" "$stamp"
# at most four test runs at once machine-wide (each fork takes up to 3 GB)
for i in 1 2 3 4 0; do exec 8>/tmp/quick-run.$i.lock; flock -n 8 && break; [ $i = 0 ] && flock 8; done
mvn -B -o -Pall -Dall.dir="$dir" surefire:test -Dtest="${1:-*Test}" -Dsurefire.failIfNoSpecifiedTests=false > "$dir.test.log" 2>&1
grep -E 'Tests run:|FAIL|Exception|expected' "$dir.test.log" | head -30
echo "full test log: $dir.test.log, reports: $dir/surefire-reports"
