#!/bin/bash
# Prepares the Android parts Maven cannot handle itself. Run by maven-antrun-plugin in generate-sources.
#   1. unzips every AAR (target/aars.txt, in Maven class path order) into target/aar/NNN-name/ and their
#      classes.jar (+ libs/*.jar) into target/aar-classes;
#   2. compiles their res/ and src/main/res with Debian's aapt2 and links them into target/resources.ap_
#      (read by Robolectric) plus R.java for the app, every library package and the app packages given;
#   3. compiles the R classes into target/r-classes;
#   4. lays out a fresh target/classes from 1 and 3 (the app's own classes are compiled after this).
# Steps 1-3 are skipped when their inputs have not changed since the last run.
# Usage: android-prep.sh TARGET_DIR "extra:app:packages"
set -euo pipefail
T=$1 APP_PKGS=$2
FW=$T/android-framework.jar   # android-all 14: see pom.xml

aar_key=$(sha1sum < "$T/aars.txt" | cut -c1-40)
if [ "$(cat "$T/aar/.key" 2>/dev/null)" != "$aar_key" ]; then
  rm -rf "$T/aar" "$T/aar-classes" "$T/res-flat"
  mkdir -p "$T/aar" "$T/aar-classes/META-INF" "$T/res-flat"
  i=0
  for aar in $(tr ':' '\n' < "$T/aars.txt"); do
    i=$((i+1)); n=$(printf '%03d' $i)-$(basename "$aar" .aar); d=$T/aar/$n
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qo "$jar" -x 'META-INF/*' -d "$T/aar-classes" || [ $? = 11 ]   # 11: nothing but META-INF (empty -ktx jars)
      # keep Kotlin module files (top-level functions), renamed: two AARs may ship core_release.kotlin_module
      for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
        unzip -p "$jar" "$m" > "$T/aar-classes/META-INF/$n-$(basename "$m")"
      done
    done
    [ -d "$d/res" ] || continue
    # Android 10's aapt2 does not know <macro> (Material >= 1.9): inline them (all are ?attr/... references)
    if grep -qs '<macro ' "$d/res/values/values.xml"; then
      sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\b#\2#g|p' "$d/res/values/values.xml" > "$d/macros.sed"
      grep -rl '@macro/' "$d/res" | xargs sed -i -f "$d/macros.sed"
      sed -i '/<macro name=/d' "$d/res/values/values.xml"
    fi
    aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
  done
  echo "$aar_key" > "$T/aar/.key"
fi

# values/public.xml pinning the ids of the committed common/R.java and of the id tables in the code
mkdir -p "$T/public"
python3 tools/r2public.py src/main/java/pe/quadeto/gestiona/common/R.java src/main/res "$T/public/public.xml" src/main/java
res_key=$( (echo "$aar_key $APP_PKGS $FW"; cat src/main/AndroidManifest.xml "$T/public/public.xml"; find src/main/res src/main/assets -type f | sort | xargs sha1sum) | sha1sum | cut -c1-40)
if [ "$(cat "$T/r-classes/.key" 2>/dev/null)" != "$res_key" ]; then
  rm -rf "$T/r-classes" "$T/generated-sources/r" "$T/resources.ap_" "$T/res-flat/app.zip"
  mkdir -p "$T/r-classes" "$T/generated-sources/r"
  overlays=(); pkgs=()
  for d in "$T"/aar/*/; do
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    n=$(basename "$d")
    [ -f "$T/res-flat/$n.zip" ] && overlays=(-R "$T/res-flat/$n.zip" "${overlays[@]}")   # reversed: for -R the last one wins
  done
  # the app's res plus the public.xml above
  rm -rf "$T/app-res"; cp -r src/main/res "$T/app-res"; cp "$T/public/public.xml" "$T/app-res/values/public.xml"
  aapt2 compile --dir "$T/app-res" -o "$T/res-flat/app.zip"
  all_pkgs=$(printf '%s\n' "${pkgs[@]}" ${APP_PKGS//:/ } | grep . | sort -u | paste -sd:)
  rc=0
  aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${overlays[@]}" -R "$T/res-flat/app.zip" -A src/main/assets \
    --java "$T/generated-sources/r" --extra-packages "$all_pkgs" \
    -o "$T/resources.ap_" > "$T/aapt2.log" 2>&1 || rc=$?
  grep -v "Unknown chunk type '200'" "$T/aapt2.log" || true
  [ $rc = 0 ] || exit $rc
  find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
  javac -J-Xmx3g -nowarn -encoding UTF-8 --release 17 -d "$T/r-classes" @"$T/r-sources.txt"
  echo "$res_key" > "$T/r-classes/.key"
fi

rm -rf "$T/classes" "$T/maven-status"
mkdir -p "$T/classes"
cp -a "$T/aar-classes/." "$T/r-classes/." "$T/classes/"
rm -f "$T/classes/.key"
