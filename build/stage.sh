#!/usr/bin/env bash
# Copies src/main/java to the staged source folder the compilers read, less the files listed in
# build/not-built.txt (first-commit files that don't compile yet: Kotlin and javac must not see them).
# usage: stage.sh <project dir> <staged dir>
set -euo pipefail
base=$1 staged=$2
rm -rf "$staged"; mkdir -p "$staged"
cp -r "$base/src/main/java/." "$staged/"
{ grep -v '^\s*\(#\|$\)' "$base/build/not-built.txt" || true; } | while read -r f; do
  rm -f "$staged/${f#src/main/java/}"
done
echo "stage.sh: $(find "$staged" -name '*.java' -o -name '*.kt' | wc -l) source files staged"
