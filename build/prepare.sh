#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, links the resources with Debian's aapt
# into target/resources.ap_ and the R classes, and copies the sources that are in the build
# (all of src/main/java but the README's left-out list) to target/src-build.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs: each into its own folder; its classes.jar and libs/*.jar into target/classes.
res=() pkgs=()
for aar in $T/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -x 'META-INF/*' -d $T/classes; done
    touch "$d"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
# R classes that the code reads under the packages of modules and SDKs it lacks (see README).
pkgs+=(com.sdk com.base.mvvmcore io.rong.imlib com.ali.auth.third.ui com.aliyun.svideo.common)

# 2. Resources: manifest + app res + every AAR's res, linked against Debian's framework-res (API 29).
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_custom_package=com.solrolor.tfpaliy\n' "$PWD/$T/resources.ap_" \
  > $T/test-classes/com/android/tools/test_config.properties

# 3. Sources: everything but the left-out list between the markers in README.md.
sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' README.md | grep -o 'src/main/java/[^` ]*' > $T/left-out.txt || true
rm -rf $T/src-build; mkdir -p $T/src-build
find src/main/java -type f \( -name '*.kt' -o -name '*.java' \) | grep -vxF -f $T/left-out.txt \
  | sed 's|^src/main/java/||' | tar -C src/main/java -cf - -T - | tar -C $T/src-build -xf -
