#!/usr/bin/env bash
# Development aid: takes the files matching the given patterns (default: all) off build/not-built.txt,
# then compiles and puts back every file that still has compile errors, until the build compiles.
# usage: build/bring-in.sh [grep -E pattern ...]   (extra Maven options in $MVN_OPTS_EXTRA, e.g. -o)
set -uo pipefail
cd "$(dirname "$0")/.."
list=build/not-built.txt
if [ $# -gt 0 ]; then
  pat=$(IFS='|'; echo "$*")
  grep -vE "$pat" $list > $list.tmp || true; mv $list.tmp $list
else
  grep '^#' $list > $list.tmp || true; mv $list.tmp $list
fi
log=.bring-in.log
for i in $(seq 1 40); do
  mvn -B ${MVN_OPTS_EXTRA:-} clean compile > $log 2>&1
  if grep -q "BUILD SUCCESS" $log; then echo "bring-in: compiles; $(grep -vc '^\s*\(#\|$\)' $list) files listed"; exit 0; fi
  new=$(grep "^\[ERROR\] " $log | grep -oE "staged-java/[^:]*\.(kt|java)" | sed 's|staged-java/|src/main/java/|' | sort -u)
  [ -z "$new" ] && { echo "bring-in: build fails outside the listed sources, see $log"; exit 1; }
  { cat $list; echo "$new"; } | grep . | sort -u > $list.tmp; mv $list.tmp $list
  echo "bring-in: round $i: $(echo "$new" | wc -l) files put back"
done
