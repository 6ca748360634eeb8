#!/bin/sh
# Run by exec-maven-plugin in generate-sources; $1 = ':'-separated AAR files (dependency:build-classpath, includeTypes=aar).
# Unpacks each AAR, copies its classes.jar + libs/*.jar classes into target/classes, links all res/ with aapt2
# into target/app.apk, generates R.java for the app and every library package with resources, and writes
# Robolectric's com/android/tools/test_config.properties.
set -eu
T=$PWD/target G=$PWD/target/generated-sources/r
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n1; }
rm -rf "$T/aar" "$G"; mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools"
overlays="" pkgs=""
for aar in $(echo "$1" | tr ':' ' '); do
  d=$T/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$T/classes"; done
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    overlays="-R $d/res.zip $overlays"   # app last (overrides all); libraries in reverse Maven order
    pkgs="$pkgs $(pkg "$d/AndroidManifest.xml")"
  fi
done
aapt2 compile --dir src/main/res -o "$T/aar/app-res.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  $([ ! -d src/main/assets ] || echo -A src/main/assets) --auto-add-overlay $overlays -R "$T/aar/app-res.zip" --java "$G" -o "$T/app.apk"
# Library R classes: empty subclasses of the app's R classes (static fields resolve through the superclass).
app=$(pkg src/main/AndroidManifest.xml) R=$G/$(echo "$app" | tr . /)/R.java
sed -i 's/public static final class/public static class/' "$R"
for p in $(echo $pkgs | tr ' ' '\n' | sort -u); do
  mkdir -p "$G/$(echo "$p" | tr . /)"
  { echo "package $p; public final class R {"
    sed -n "s/.*public static class \([a-z]*\) .*/  public static final class \1 extends $app.R.\1 {}/p" "$R"
    echo "}"; } > "$G/$(echo "$p" | tr . /)/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$T/app.apk" \
  > "$T/test-classes/com/android/tools/test_config.properties"
