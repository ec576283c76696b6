#!/bin/sh
# Before the compilers run: copies src/main/java less the paths in excluded-sources.txt to
# target/src; links the app's res with the libraries' res through aapt (R classes and
# target/resources.ap_ for Robolectric); builds native-lib for this machine.
set -e
cd "$(dirname "$0")"
main=../src/main
rm -rf target/src target/r-new && mkdir -p target/src target/r-new target/generated-sources/r target/native
cp -rp $main/java/. target/src/
grep -v '^#' ../excluded-sources.txt | while read -r p; do [ -n "$p" ] && rm -rf "target/src/$p"; done

rm -f target/resources.ap_
args=$(python3 libres.py ../libs/target/aars target/libres)
aapt package -f -m --auto-add-overlay -M $main/AndroidManifest.xml -S $main/res $args \
  -I /usr/share/android-framework-res/framework-res.apk -J target/r-new -F target/resources.ap_ \
  2>&1 | grep -v 'nothing matches overlay' || true
test -f target/resources.ap_
python3 rpatch.py target/r-new
# R classes that did not change keep their dates, for incremental compiles.
(cd target/r-new && find . -name R.java) | while read -r f; do
  cmp -s "target/r-new/$f" "target/generated-sources/r/$f" || { mkdir -p "$(dirname "target/generated-sources/r/$f")"; cp "target/r-new/$f" "target/generated-sources/r/$f"; }
done
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/target/resources.ap_
android_merged_manifest=$(pwd)/$main/AndroidManifest.xml
android_merged_assets=$(pwd)/$main/assets
PROPS

jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libnative-lib.so $main/cpp/native-lib.c
