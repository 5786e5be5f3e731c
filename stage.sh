#!/bin/bash
# Links the given sources that already compile (build-include.txt, globs under src/main/java) into
# target/staged, the folder the build compiles; the rest stay in the tree until they compile.
set -e
cd "$(dirname "$0")"
rm -rf target/staged && mkdir -p target/staged
cd src/main/java
shopt -s globstar nullglob
while read -r g; do
  [ -z "$g" ] || [[ "$g" == \#* ]] && continue
  for f in $g; do mkdir -p "../../../target/staged/$(dirname "$f")"; ln -sf "$PWD/$f" "../../../target/staged/$f"; done
done < ../../../build-include.txt
