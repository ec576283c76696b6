#!/bin/sh
# Unpacks each AAR that maven-dependency-plugin copied to target/aar-files: its res/ and manifest
# to target/aars/<name>/ for aapt, its classes.jar and libs/*.jar into target/classes.
set -e
cd "$(dirname "$0")/target"
rm -rf aars && mkdir -p aars classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "aars/$n" 2>/dev/null || true
  for j in "aars/$n"/classes.jar "aars/$n"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -x 'META-INF/*' -d classes || [ $? = 11 ]; fi
  done
done
