#!/usr/bin/env bash
# Developer aid: compiles the given source files (or folders) against the build's class path,
# pulling other sources in from src/main/java and stubs, and prints only the errors that fall
# in the given files. Run `mvn -q generate-sources` once first.
set -u
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
files=$(for a in "$@"; do if [ -d "$a" ]; then find "$a" -name '*.java'; else echo "$a"; fi; done)
out=$(mktemp -d)
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -implicit:none -d "$out" \
  -cp "$(cat target/cp.txt):target/classes" \
  -sourcepath src/main/java:stubs:target/generated-sources/r $files 2>&1 |
  awk -v list="$files" 'BEGIN{n=split(list,a,"\n"); for(i=1;i<=n;i++) want[a[i]]=1}
       /^[^ ].*\.java:[0-9]+: error:/ {split($0,p,":"); show=(p[1] in want); if(show) c++}
       show {print} END{print c+0, "errors in the given files"}'
rm -rf "$out"
