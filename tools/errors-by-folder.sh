#!/usr/bin/env bash
# The second way to compile: every file of src/main/java (and stubs/), the exclusion list ignored,
# into its own build directory, going on past errors; then the errors counted per folder.
# usage: tools/errors-by-folder.sh [DEPTH] [PATH-PREFIX]   (env ALL_DIR: build dir, default target-all;
#        env LOG: keep the full log there). Kotlin errors hide the Java errors that depend on them.
set -u
cd "$(dirname "$0")/.."
depth=${1:-7} prefix=${2:-}
dir=${ALL_DIR:-$PWD/target-all} log=${LOG:-$dir.log}
# at most three of these compiles at once on one machine (each takes a few GB)
for i in 1 2 3 0; do exec 9>/tmp/errors-by-folder.$i.lock; flock -n 9 && break; [ $i = 0 ] && flock 9; done
mvn -B -o -Pall -Dall.dir="$dir" compile > "$log" 2>&1
exec 9>&-
python3 - "$log" "$depth" "$prefix" <<'PY'
import re, sys, collections
log, depth, prefix = sys.argv[1], int(sys.argv[2]), sys.argv[3]
kt = re.compile(r'\[java\] \S*?src-main/(\S+?\.kt):(\d+):(\d+): error: (.*)')
jv = re.compile(r'\[ERROR\] \S*?/src-main/(\S+?\.java):\[(\d+),(\d+)\] (.*)')
count = collections.Counter(); files = collections.Counter()
for line in open(log, errors='replace'):
    m = kt.search(line) or jv.search(line)
    if not m or not m.group(1).startswith(prefix): continue
    f = m.group(1)
    count['/'.join(f.split('/')[:depth])] += 1; files[f] += 1
for k, v in sorted(count.items()): print(f'{v:6} {k}')
print(f'{sum(count.values()):6} errors in {len(files)} files (kotlin: {sum(1 for l in open(log, errors="replace") if kt.search(l))}, full log: {log})')
PY
